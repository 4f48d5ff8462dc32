/*
 * Dagger members injector that fills a CalendarFragment's calendarPresenter and notesPresenter
 * fields from two providers. injectMembers asks each provider for one instance, calendar first,
 * and passes it to a static inject method that writes a single field, so other generated code can
 * set one field on its own.
 */
package diary.questions.mood.tracker.calendar;

import dagger.MembersInjector;

import diary.questions.mood.tracker.diary.NotesPresenter;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> calendarPresenterProvider;

  private final Provider<NotesPresenter> notesPresenterProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<NotesPresenter> notesPresenterProvider) {
    this.calendarPresenterProvider = calendarPresenterProvider;
    this.notesPresenterProvider = notesPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<NotesPresenter> notesPresenterProvider) {
    return new CalendarFragment_MembersInjector(calendarPresenterProvider, notesPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Whether get() returns a fresh or shared presenter depends on the provider's scope, not on
    // this class.
    injectCalendarPresenter(instance, calendarPresenterProvider.get());
    injectNotesPresenter(instance, notesPresenterProvider.get());
  }

  public static void injectCalendarPresenter(CalendarFragment instance,
      CalendarPresenter calendarPresenter) {
    // The field is written directly from another class, so it cannot be private in
    // CalendarFragment.
    instance.calendarPresenter = calendarPresenter;
  }

  public static void injectNotesPresenter(CalendarFragment instance,
      NotesPresenter notesPresenter) {
    instance.notesPresenter = notesPresenter;
  }
}
