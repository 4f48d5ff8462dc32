// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served
// here). The app only switches it off; the stand-in charts draw no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
