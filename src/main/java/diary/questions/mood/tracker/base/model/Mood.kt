/*
 * Defines the five mood levels from AWFUL to HAPPY. Each level carries its drawable, color and
 * string resources and a score from 1 to 5. The companion functions turn a score back into a
 * level: an exact whole score, or an average rounded up to the next level.
 */
package diary.questions.mood.tracker.base.model

import diary.questions.mood.tracker.R

/**
 * Constants are declared in ascending point order, and both moodOfPoint functions rely on
 * Mood.values() returning them in that order.
 */
enum class Mood(val iconRes: Int,
                val iconResSelect: Int,
                val iconColoredRes: Int,
                val moodIconRes: Int,
                val color: Int,
                val titleRes: Int,
                val noteTitleRes: Int,
                val point: Int) {

    AWFUL(iconRes = R.drawable.ic_mood_awful_unchecked,
            iconResSelect = R.drawable.ic_mood_awful_checked,
            iconColoredRes = R.drawable.ic_mood_awful_colored,
            moodIconRes = R.drawable.ic_mood_awful_unchecked_button,
            color = R.color.moodAwful,
            titleRes = R.string.mood_awful,
            noteTitleRes = R.string.note_default_mood_awful,
            point = 1),
    BAD(iconRes = R.drawable.ic_mood_bad_unchecked,
            iconResSelect = R.drawable.ic_mood_bad_checked,
            iconColoredRes = R.drawable.ic_mood_bad_colored,
            moodIconRes = R.drawable.ic_mood_bad_unchecked_button,
            color = R.color.moodBad,
            titleRes = R.string.mood_bad,
            noteTitleRes = R.string.note_default_mood_bad,
            point = 2),
    NEUTRAL(iconRes = R.drawable.ic_mood_neutral_unchecked,
            iconResSelect = R.drawable.ic_mood_neutral_checked,
            iconColoredRes = R.drawable.ic_mood_neutral_colored,
            moodIconRes = R.drawable.ic_mood_neutral_unchecked_button,
            color = R.color.moodNeutral,
            titleRes = R.string.mood_neutral,
            noteTitleRes = R.string.note_default_mood_neutral,
            point = 3),
    GOOD(iconRes = R.drawable.ic_mood_good_unchecked,
            iconResSelect = R.drawable.ic_mood_good_checked,
            iconColoredRes = R.drawable.ic_mood_good_colored,
            moodIconRes = R.drawable.ic_mood_good_unchecked_button,
            color = R.color.moodGood,
            titleRes = R.string.mood_good,
            noteTitleRes = R.string.note_default_mood_good,
            point = 4),
    HAPPY(iconRes = R.drawable.ic_mood_happy_unchecked,
            iconResSelect = R.drawable.ic_mood_happy_checked,
            iconColoredRes = R.drawable.ic_mood_happy_colored,
            moodIconRes = R.drawable.ic_mood_happy_unchecked_button,
            color = R.color.moodHappy,
            titleRes = R.string.mood_happy,
            noteTitleRes = R.string.note_default_mood_happy,
            point = 5);

    companion object {
        /**
         * Returns the constants in declaration order, from lowest to highest point.
         */
        fun items(): List<Mood> {
            return Mood.values().toList()
        }

        /**
         * Returns the first mood whose point is at least avgPoint, so fractional averages round
         * up. For example, 2.4 fails AWFUL (1) and BAD (2) and stops at NEUTRAL (3). Anything at
         * or below 1 gives AWFUL. Values above 5 fall through to HAPPY, and so does NaN, because
         * every comparison with NaN is false.
         */
        fun moodOfPoint(avgPoint: Float): Mood {
            for (mood in Mood.values()) {
                if (avgPoint <= mood.point)
                    return mood
            }
            return HAPPY
        }

        /**
         * Exact match only. Any point outside 1..5 falls through to HAPPY.
         */
        fun moodOfPoint(point: Int): Mood {
            for (mood in Mood.values()) {
                if (mood.point == point)
                    return mood
            }
            return HAPPY
        }

    }

}
