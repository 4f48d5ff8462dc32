/*
 * Decodes a drawable resource into a bitmap drawable that repeats in both directions, usable as a
 * tiled placeholder.
 */
package diary.questions.mood.tracker.base.utils

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

object MainUtils {

    fun getDrawablePlaceholder(resources: Resources, drawableRes: Int): BitmapDrawable {
        val bitmap = BitmapFactory.decodeResource(resources, drawableRes)
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        // Mutating first keeps the tile-mode change from reaching other drawables that share this
        // resource's state.
        bitmapDrawable.mutate()
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        return bitmapDrawable
    }
}
