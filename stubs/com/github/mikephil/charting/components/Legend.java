// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served here).
// The app only switches it off; the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
