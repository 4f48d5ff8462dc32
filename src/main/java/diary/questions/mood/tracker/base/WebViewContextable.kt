/*
 * A WebView whose constructors all pass the given context through getFixedContext before handing
 * it to WebView. This applies whether the view is created in code or inflated from XML with
 * attributes and a style.
 */
package diary.questions.mood.tracker.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import diary.questions.mood.tracker.base.extensions.getFixedContext

class WebViewContextable : WebView {

    constructor(context: Context) : super(context.getFixedContext())
    constructor(context: Context, attrs: AttributeSet?) : super(context.getFixedContext(), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context.getFixedContext(), attrs, defStyleAttr
    )
}
