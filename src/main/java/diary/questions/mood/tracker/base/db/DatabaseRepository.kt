/*
 * Declares an empty class with no members or behavior.
 */
package diary.questions.mood.tracker.base.db

class DatabaseRepository
