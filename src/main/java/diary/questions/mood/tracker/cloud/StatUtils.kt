package diary.questions.mood.tracker.cloud

import android.content.res.Resources

import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.utils.LocaleUtils

object StatUtils {

    private const val HEX_MAX = 255

    /**
     * Returns the color of the first mood in Mood.items() whose point times 20 exceeds value, so
     * item order matters. For example, point 2 covers values below 40. Values above every
     * threshold fall back to HAPPY.
     */
    fun getMoodColor(resources: Resources, value: Int): Int {
        for (mood in Mood.items()) {
            if (value < mood.point * 20)
                return resources.getColor(mood.color)
        }
        return resources.getColor(Mood.HAPPY.color)
    }


    /**
     * Null entries are skipped. Only letters and spaces survive, so "don't" counts as "dont".
     * Words shorter than four letters are ignored.
     */
    fun getTextOccurrence(list: List<String?>, resources: Resources): HashMap<String, Int> {
        var text = ""
        for (note in list) {
            if (note != null) {
                //remove new line
                val removeNewLine =
                    note.replace(
                        "[\\t\\n\\r]+".toRegex(),
                        " "
                    )
                //remove special chars
                val lettersOnly = removeNewLine.toCharArray().filter { it.isLetter() || it == ' ' }
                //append to main text [without \n]
                text += String(lettersOnly.toCharArray()) + " "
            }
        }
        //remove double spaces
        text = text.replace("\\s+".toRegex(), " ").lowercase()
        //split and get only words
        val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        //correct count words statistic
        val hash = HashMap<String, Int>()
        var prevItem: String? = null
        var firstCount = true
        for (item in words) {
            //min words length
            if (item.length < 4) continue
            if (hash.containsKey(item)) {
                hash[item]?.let { hash[item] = it + 1 }
                firstCount = false
            } else {
                hash[item] = 1
                prevItem = item
            }
        }
        //return empty map if nothing to parse
        if (hash.size < 2)
            // This check runs before exclusions, so the returned map can still end up with fewer
            // than two words.
            return HashMap()

        //when every word is unique, give the last new word extra weight
        if (firstCount && prevItem != null) {
            // For example, "apple banana" gives apple 1 and banana 2.
            hash[prevItem]?.let { hash[prevItem] = it + 1 }
        }
        //sorting by words count
        //1. map to list
        val top = hash.toList()
            //2. sort in ASC order
            .sortedBy { key -> key.second }
            .takeLast(70)
            //3. pairs to keys->weight map
            .toMap()
        hash.clear()
        hash.putAll(top)

        //delete exclude
        for (word in hash.keys.toTypedArray()) {
            // Keys are copied first, so removing entries inside this loop does not break the
            // iteration.
            if (LocaleUtils.isExclude(word, resources))
                hash.remove(word)
        }

        return hash
    }
}
