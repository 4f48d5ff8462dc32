/*
 * Groups the three Drive files of one backup: main, WAL, SHM.
 */
package diary.questions.mood.tracker.reserve.drive

import com.google.api.services.drive.model.File

data class ReservedCopy(
        val mainFile: File,
        val walFile:  File,
        val shmFile: File
)
