/*
 * Lists the selectable font themes. Each one bundles a display title, a style tag, a preview icon,
 * a premium flag and four font resources: one for titles, plus regular, bold and italic ones for
 * body text.
 */
package diary.questions.mood.tracker.diary.common.data

import diary.questions.mood.tracker.R

enum class FontStyle(
    val title: String,
    val style: String,
    val textIconRes: Int,
    val premium: Boolean,
    val titleFontRes: Int,
    val textRegularRes: Int,
    val textBoldRes: Int,
    val textItalicRes: Int
) {
    /**
     * Only REFLEXIO carries the style "default". It and VISIONAIRE are the two entries with
     * premium set to false.
     */
    REFLEXIO("Reflexio", "default", R.drawable.ic_t_reflexio, false, R.font.fira_sans_light, R.font.fira_sans_book, R.font.fira_sans_bold, R.font.fira_sans_lightitalic),
    VISIONAIRE("Visionaire", "style", R.drawable.ic_t_visionaire, false, R.font.visionaire, R.font.visionaire_regular, R.font.visionaire_bold, R.font.visionaire_italic),
    /**
     * The italic resource here is 0, as it is for CLOUD, so no italic font is named.
     */
    POGO("Pogo island", "style", R.drawable.ic_t_pogo_island, true, R.font.pogo_island, R.font.pogo_island_regular, R.font.pogo_island_bold, 0),
    ICECREAM("Icecream dream", "style", R.drawable.ic_t_icecream_dream, true, R.font.icecream_dream, R.font.icecream_dream_regular, R.font.icecream_dream_bold, R.font.icecream_dream_italic),
    /**
     * MINIMALIST has its own title font but reuses REFLEXIO's regular, bold and italic body
     * resources.
     */
    MINIMALIST("Minimalist", "style", R.drawable.ic_t_minimalist, true, R.font.minimalist, R.font.fira_sans_book, R.font.fira_sans_bold, R.font.fira_sans_lightitalic),
    CLOUD("Cloud blog", "style", R.drawable.ic_t_cloud_blog, true, R.font.cloud_blog, R.font.cloud_blog_regular, R.font.cloud_blog_bold, 0)
}
