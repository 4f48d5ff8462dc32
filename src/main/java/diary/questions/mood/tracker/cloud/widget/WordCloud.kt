/*
 * Holds one word for the cloud, with its occurrence count as weight.
 */
package diary.questions.mood.tracker.cloud.widget

class WordCloud internal constructor(var text: String, var weight: Int = 0)
