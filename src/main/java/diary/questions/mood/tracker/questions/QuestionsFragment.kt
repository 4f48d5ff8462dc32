/*
 * Shows the main question timeline and, on a growing schedule, a reminder to make a reserve copy
 * on Google Drive. onCreate injects the presenter and hooks into the Drive service held by
 * MainActivity. onViewCreated sets up the RecyclerView and asks the presenter to query. The result
 * returns through onQueryResult, which chooses between a fixed two-card layout and the
 * QuestionsAdapter list; taps on either end in openQuestion. The service reports back through
 * fileUploaded and showDialog, and the layout's sensor is registered only between onResume and
 * onPause.
 */
package diary.questions.mood.tracker.questions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import com.lordevio.ui.base.extensions.getDisplayHeight
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.activity.MainActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.dialog.ReservedDialog
import diary.questions.mood.tracker.base.extensions.animateShow
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.PresenterFragment
import diary.questions.mood.tracker.base.presenter.QueryView
import diary.questions.mood.tracker.base.utils.ConnectionUtils
import diary.questions.mood.tracker.databinding.FragmentQuestionsBinding
import diary.questions.mood.tracker.reserve.DialogView
import diary.questions.mood.tracker.reserve.drive.GoogleDriveService
import diary.questions.mood.tracker.reserve.drive.ServiceListener
import diary.questions.mood.tracker.reserve.drive.drive_rest.GoogleDriveFileHolder
import javax.inject.Inject

@Layout(layout = R.layout.fragment_questions)
@Title(title = R.string.title_questions)
class QuestionsFragment : PresenterFragment(), QueryView, ServiceListener {

    /**
     * Binds a fresh binding to the current view on each call and does nothing once the view is
     * gone, so late callbacks are skipped.
     */
    private fun withBinding(block: FragmentQuestionsBinding.() -> Unit) {
        view?.let { FragmentQuestionsBinding.bind(it).block() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            timeline.setOnClickListener {
                Tracker.Event.E13_MAIN_TIMELINE.track()
                router?.openCalendar()
            }
            // The query starts before the layout manager is set, and its result arrives later in
            // onQueryResult.
            getPresenter().query()
            snapHelper = LinearSnapHelper()
            snapHelper?.attachToRecyclerView(recyclerDiary)
            // The same snap helper is attached to the list and handed to the layout manager. The
            // last argument is a no-op callback.
            recyclerDiary.layoutManager = ZoomLayoutManager(true,
                requireContext(),
                1,
                true,
                1,
                0,
                snapHelper,
                { _, _ -> })
        }
        showReservedReminder()
    }

    override fun onQueryResult(value: QueryType, list: List<Question>) {
        // Fewer than two questions leaves the screen as it was. value is not used.
        if (list.size < 2) return
        withBinding {

            // Exactly two questions use the fixed item views instead of the list: item1 is hidden,
            // item2 shows list[1] and item3 shows list[0], and both open the tapped question.
            if (list.size == 2) {
                recyclerDiary.visibility = View.INVISIBLE
                layoutItemsBinding.layoutItems.visibility = View.VISIBLE
                layoutItemsBinding.item1.visibility = View.GONE
                layoutItemsBinding.item2.lineOff()
                layoutItemsBinding.item2.setData(list[1])
                layoutItemsBinding.item3.setData(list[0])
                layoutItemsBinding.item2.callback = { question ->
                    debounce {
                        openQuestion(question)
                    }
                }
                layoutItemsBinding.item3.callback = { question ->
                    debounce {
                        openQuestion(question)
                    }
                }
                recyclerDiary.visibility = View.GONE
                viewClouds(true, true)
            } else {
                viewClouds(false, false)
                recyclerDiary.visibility = View.VISIBLE
                layoutItemsBinding.layoutItems.visibility = View.GONE
                // Only the first result creates the adapter. Later results swap its list and
                // redraw everything through notifyDataSetChanged.
                if (recyclerDiary.adapter == null) {
                    // The list starts transparent and is faded in 50 ms after the one-pixel
                    // scroll. The fade is skipped if the fragment's view is gone by then.
                    recyclerDiary.alpha = 0f
                    val displayHeight: Int = requireContext().getDisplayHeight()
                    // Passes the display height minus the action bar, for example 1920 - 168 =
                    // 1752, which the adapter halves for its lines.
                    recyclerDiary.adapter = QuestionsAdapter(list, requireContext(), displayHeight - resources.getDimension(R.dimen.action_bar).toInt()) { question, view ->
                        debounce { openQuestion(question) }
                    }
                    recyclerDiary.smoothScrollBy(0, -1)
                    recyclerDiary.postDelayed({ view?.let { recyclerDiary.animateShow() } }, 50)
                } else {
                    (recyclerDiary.adapter as QuestionsAdapter).questions = list
                    (recyclerDiary.adapter as QuestionsAdapter).notifyDataSetChanged()
                }
            }
        }
    }

    var snapHelper: LinearSnapHelper? = null

    private fun viewClouds(items: Boolean, birds_big: Boolean) {
        withBinding { layout.viewClouds(items, birds_big) }
    }

    @Inject
    lateinit var questionsPresenter: QuestionsPresenter

    override fun getPresenter(): QuestionsPresenter = questionsPresenter

    lateinit var dialog: DialogView

    var service: GoogleDriveService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before getPresenter is used. The cast to MainActivity throws for any
        // other host. Registering this fragment as the listener routes upload results to
        // fileUploaded and showDialog.
        component.inject(this)
        dialog = DialogView(activity as BaseActivity)
        service = (activity as MainActivity).googleDriveService
        service?.setServiceListener(this)
    }

    private fun showReservedReminder() {
        val lastTime = App.preferences().reservedLastTime
        val popup = App.preferences().reservedPopup
        // The interval grows with popup, the count of past dismissals: 14, 28, 42 and 56 days for
        // popup 0 to 3. The reminder never shows once popup reaches 4.
        val days = 14 * (popup + 1)
        val offset = lastTime.offset(days)
        if (offset < RDate.now() && popup < 4) {

            // Inside the callback, this local dialog shadows the DialogView field.
            val dialog = ReservedDialog(activity as AppCompatActivity, days)
            dialog.show {
                // Accepting needs a network. With one, the dialog closes and the copy starts;
                // without one, it stays open and shows a network message.
                if (it) {
                    Tracker.Event.E35_RESERVED_COPY_CREATE.track()
                    if (ConnectionUtils.isConnectedToNetwork(context)) {
                        dialog.close()
                        service?.createReserverdCopy()
                    } else dialog.setNetworkText()
                } else {
                    dialog.close()
                    // Declining resets lastTime to now when the date, offset by the same days once
                    // more, is already past. Otherwise it raises popup, so the next interval is 14
                    // days longer.
                    if (offset.offset(14 * (popup + 1)) < RDate.now())
                        App.preferences().setReservedLastTime(System.currentTimeMillis())
                    else {
                        App.preferences().incReservedPopup()
                    }
                }
            }
        }
    }

    override fun onResume() {
        Tracker.Event.E12_MAIN_QUESTIONS.track()
        // Paired with onPause so the sensor listens only while the fragment is resumed.
        withBinding { layout.registerSensor() }
        super.onResume()
    }

    override fun onPause() {
        withBinding { layout.unregisterSensor() }
        super.onPause()
    }

    override fun fileUploaded(file: GoogleDriveFileHolder) {
        // A known creation time becomes both the stored reserve time and the new reservedLastTime,
        // which restarts the reminder interval. popup is left as it was.
        dialog.hide(true, false)
        file.createdTime?.value?.let {
            App.settings().setReserved(it)
            App.preferences().setReservedLastTime(it)
        }
    }

    override fun showDialog() {
        dialog.show()
    }

    fun openQuestion(question: Question) {
        Tracker.Event.E14_MAIN_TIMELINE_TAP.track()
        // Unanswered questions log one extra event before they open.
        if (question.answer.isEmpty()) Tracker.v2QuestionAdd("question_open")
        val intent = Intent(context, QuestionActivity::class.java)
        // The question travels under the key question, which QuestionActivity has to read back.
        intent.putExtra("question", question)
        activity?.startActivity(intent)
    }
}
