package diary.questions.mood.tracker.base.analytics

import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.diary.feelings.model.DescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.themes.Theme
import java.util.Date

object Tracker {

    /**
     * Several constants share a number prefix (E07, E49, E65, E67, E69), so the prefix alone does
     * not identify an event.
     */
    enum class Event {
        // Попытка запуска базового приложения
        E01_HELLO,

        // Нажатие "Принять" на экране Hello
        E02_HELLO_BUTTON_THANKS,

        // Свайп чтобы перейти к выбору экскурсии по приложению
        E03_TOUR_CHOICE,

        // Совершение выбора экскурсии пользователем
        E04_TOUR_CHOICE_P,

        // Свайп 1
        E05_TUTORIAL_1_SWIPE,

        // Свайп 2
        E06_TUTORIAL_2_SWIPE,

        // Свайп 3
        E07_TUTORIAL_3_SWIPE,

        // Свайп 4
        E07_TUTORIAL_4_SWIPE,

        // Свайп 5
        E07_TUTORIAL_5_SWIPE,

        // Свайп 6
        E07_TUTORIAL_6_SWIPE,

        // Нажатие Пропустить на любом экране экскурсии (кроме 6ого экрана)
        E08_TUTORIAL_SKIP,

        // Нажатие Давай начнем, на последнем экране экскурсии
        E09_TUTORIAL_LETS_START,

        // Выбор пола перед тем, как начать pro пользоваться приложением
        E10_CHOOSE_GENDER,

        // Выбор пола перед тем, как начать пользоваться приложением
        E11_CHOOSE_GENDER_P,

        // Главный экран приложения. Экран с карточками-вопросами
        E12_MAIN_QUESTIONS,

        // нажатие на иконку в нижней навигационной панели, чтобы открыть следующую основную часть приложения
        E13_MAIN_TIMELINE,

        // нажатие на таб, чтобы переехать на другую секцию (вопросы, дневник, статистика, облако слов)
        E14_MAIN_TIMELINE_TAP,

        // нажатие на иконку в правом верхнем углу любого портального экрана-секции
        E15_SIDE_MENU,

        // нажатие на кнопку SHARE
        E16_SIDE_MENU_P,

        // Переключение нотификации напоминаний в настройках напоминаний
        E17_SETTINGS_REMINDERS,

        // Переход из нотификации на экран ответа на вопрос
        E18_ANSWER_OPEN,

        // нажатие на вариант ответа необязательно ему (?) соответствовать
        E19_ANSWER_TAP,

        // нажатие кнопки "Все равно, мне пофиг"
        E20_ANSWER_BUTTON_NOTHING,

        // нажатие на кнопку "Какое у тебя настроение?"
        E21_ANSWER_WHATS_U_MOOD,

        // Переход на экран статистика, к выбору настроения пользователя
        E22_STAT_WHATS_U_MOOD,

        // нажатие на вариант настроения пользователем
        E23_WHAT_IS_YOUR_MOOD_P,

        // нажатие на кнопку "Сохранить мой ответ"
        E24_SAVE_MY_ANSWER_BUTTON,

        // нажатие на кнопку "календарь", чтобы вызвать календарь прочитанных ответов
        E25_CALENDAR_OPEN,

        // нажатие на кнопку "Читать мои ответы" в самом календаре
        E26_CALENDAR_READ_ANSWER_BUTTON,

        // нажатие на дату в календаре
        E27_CALENDAR_DATE_TAP,

        // нажатие на кнопку "Поделиться" на экране статистики
        E28_WORD_CLOUD_SHARE,

        // нажатие на дату в спецкалендаре в секции Облако слов
        E29_WORD_CLOUD_DATE_TAP,

        // нажатие на настроение в спецкалендаре
        E30_STAT_WHATS_U_MOOD,

        // нажатие на дату в спецкалендаре в секции Статистика
        E31_MY_STAT_DATE_TAP,

        // Установка напоминаний в настройках напоминаний
        E32_SETTINGS_REMINDER_TIME,

        // переход к секции Резервные копии
        E33_SETTINGS_RESERVED_COPY,

        // Кнопка "Выйти из аккаунта" в резервных копиях
        E34_RESERVED_COPY_LOG_OUT,

        // Кнопка "Создать иконку" лоадера в резервных копиях
        E35_RESERVED_COPY_CREATE,

        // Кнопка "Восстановить копию с сервера" лоадера в резервных копиях
        E36_RESERVED_COPY_RESTORE,

        // Увидеть новость об удачном резервировании/восстановлении
        E37_RESERVED_COPY_SUCCESSFUL,

        // Увидеть новость о НЕУДАЧНОМ резервировании/восстановлении
        E38_RESERVED_COPY_FAILED,

        // переход в календарь в секции Вопросы
        E39_CALENDAR_QUESTION_READ,

        // переход к редактированию/созданию ответа на день
        E40_CALENDAR_QUESTION_ANSWER,

        // переход в календарь в секции Дневник
        E41_CALENDAR_DIARY_READ,

        // переход к редактированию/созданию заметки на день
        E42_CALENDAR_DIARY_WRITE,

        // переход в дневник
        E43_DIARY_TIMELINE,

        // В секции дневник добавить позитивную заметку
        E44_DIARY_ADD_NOTE,

        // В секции дневник открытие экрана просмотра всех созданных заметок
        E45_DIARY_OPEN_NOTES,

        // нажатие на кнопку "Сохранить мой ответ"
        E46_SAVE_MY_NOTE_BUTTON,

        // нажатие кнопки "Все равно, мне пофиг"
        E47_NOTE_BUTTON_NOTHING,

        // нажатие на кнопку "Какое у тебя настроение?"
        E48_DIARY_WHATS_U_MOOD,

        // Выбор заметки, даты, в ранее созданной
        E49_DIARY_DATE_TAP,

        // Открыть стор и оценить приложение
        E49_SETTINGS_WRITE_REVIEW,

        // нажатие на кнопку Политика конфиденциальности
        E50_SETTINGS_PRIVACY_POLICY,

        // нажатие на кнопку "Пароль" из настроек
        E51_SETTINGS_PASSWORD,

        // нажатие на кнопку "Пароль" в сайд-меню
        E52_SETTINGS_PASSWORD_SET_1,

        // нажатие на "Изменить пароль" в настройках
        E53_SETTINGS_PASSWORD_SET_2,

        // Лист "Придумайте защитное слово" c вступительным текстом, при первой установке пароля
        E54_SETTINGS_PASSWORD_STEP_1,

        // Лист защитного вопроса для создания собственного
        E55_SETTINGS_PASSWORD_STEP_2_MY_Q_CREATE,

        // Лист защитного вопроса для ответа на собственный
        E56_SETTINGS_PASSWORD_STEP_2_MY_Q_ANSWER,

        // Лист защитного вопроса для ответа на стоковый
        E57_SETTINGS_PASSWORD_STEP_2_STOCK_Q,

        // ввод пароля на первом экране для входа
        E58_PASSWORD_1_SCREEN_ENTER,

        // ввод неверного пароля на первом экране для входа
        E59_PASSWORD_1_SCREEN_WRONG,

        // нажатие кнопки "Забыли пароль?" на первом экране для входа
        E60_PASSWORD_1_SCREEN_FORGET,

        // нажатие кнопки "Ответить на защитный вопрос" на первом экране для входа
        E61_PASSWORD_1_SCREEN_SQ,

        // попытка ответить на защитный вопрос неверно на первом экране для входа
        E62_PASSWORD_1_SCREEN_SQ_WRONG,

        // нажатие на любой item из сайдменю, который показывает, что этот item - фича pro версии,
        // НО НЕ открывает pro-alert (E65, E67, E69) экран, а только сам pro экран (E70)
        E63_PREMIUM_SCREEN_SIDE_MENU,

        // показан pro-alert для настроек пароля через диалог
        E64_PREMIUM_SCREEN_PASSWORD_ALERT,

        // показан pro-alert для настроек пароля через локщейр отпечатком
        E65_PREMIUM_SCREEN_PASSWORD_OPEN,
        // нажатие на сам item
        E65_PREMIUM_SCREEN_PASSWORD,

        // показан pro-alert для секции экскурсии по символам
        E66_PREMIUM_SCREEN_SYMBOLS_ALERT,

        // показан лист-экскурсии по символам
        E67_PREMIUM_SCREEN_SYMBOLS_OPEN,
        // нажатие на сам item
        E67_PREMIUM_SCREEN_SYMBOLS,

        // нажатие на точку вопроса для перехода к лист-обоснованию точки вопроса
        E68_PREMIUM_SCREEN_SYMBOLS_Q_TAP,

        // показан лист-обоснование точки вопроса
        E69_PREMIUM_SCREEN_SYMBOLS_Q_OPEN,
        E69_PREMIUM_SCREEN_SYMBOLS_Q,

        // экран про, в который переводим
        E70_PREMIUM_SCREEN_OPEN,

        // нажатие на кнопку "Дневник"
        E71_DIARY_ADD,

        // нажатие на вариант настроения
        E72_DIARY_MOOD,

        // нажатие на картинку дня
        E73_DIARY_PIC_OF_DAY,

        // нажатие на + feelings из каритнки дня
        E74_DIARY_PIC_OF_DAY_PLUS,

        // добавление слова в тэг "Чувства" в секции дневник
        E75_DIARY_NEG_FEELINGS,

        // добавление слова в тэг "ПОжелания" в секции дневник
        E76_DIARY_POS_FEELINGS,

        // добавление слова в тэг "Действия" в секции дневник
        E77_DIARY_ACTIVITIES,

        // добавление первой записи в день в секции дневник
        E78_DIARY_ENTRY,

        // Нажатие на панель настройки стиля записи
        E79_DIARY_STYLES,

        // нажатие на кнопку добавлени музыки в секции дневник
        E80_DIARY_MUSIC,

        // нажатие на кнопку добавления фото в секции дневник
        E81_DIARY_PHOTO,

        // нажатие на кнопку добавления тегов в секции дневник
        E82_DIARY_TAGS,

        // нажатие на кнопку сохранения записи
        E83_DIARY_SAVE_NOTE,

        // экран про, в который переводим - при исчерпывании бесплатного тарифа для чего-либо
        E87_PREMIUM_SCREEN_OPEN,

        // нажатие на кнопку покупки внутри E87_PREMIUM_SCREEN_OPEN
        E88_PREMIUM_SCREEN_TAP_ON_BUY,

        // покупка прошла, подписка оформлена
        E89_PREMIUM_SCREEN_BUY,

        // Установка темы приложения
        E90_THEMES_APPLY,

        // Пуш "ответь на вопросы", отправлен
        E91_DAILY_PUSH_QUESTIONS_SEND,

        // Пуш "ответь на вопросы", открыт
        E92_DAILY_PUSH_QUESTIONS_OPEN,

        // кнопка поиск активирована в диалоге поиска, использован текстовый поиск
        E93_DIARY_SEARCH_TAP,

        // фильтры поиска использованы
        E94_DIARY_SEARCH_FILTER,

        // пуш в абью предложение
        E95_PREMIUM_PUSH,

        // системные
        FIRST_TIME_LAUNCH,
        PRIVACY_POLICY_ALERT, PRIVACY_POLICY_ACCEPT,
        QUESTIONS_FIRST_OPEN,

        // v2
        V2_MAIN_OPEN, V2_MAIN_WIDGET_TAP,
        V2_DIARY_ADD, V2_QUESTION_ADD, V2_MOOD_ADD;

        fun track() {}

        fun track(map: Map<String, Any>) {}
    }

    /**
     * Constant names are used as map keys through name, so renaming one changes the key passed to
     * track.
     */
    enum class Params {
        E04_CHOICE,
        E11_GENDER,
        E16_ITEM,
        E17_NOTIFY,
        E23_MOOD,
        E51_PASS,
        E54_STEP1,
        E55_STEP2,
        E56_STEP2,
        E57_STEP2,
        E58_ENTER,
        E61_SQ,
        E64_ALERT,
        E65_OPEN,
        E70_PREMIUM,
        E72_MOOD_DIARY,
        E74_FEELINGS_PLUS_DIARY,
        E75_NEG_FEELINGS, E76_POS_FEELINGS,
        E77_ACTIVITIES,
        E78_ENTRY_DIARY,

        E79_STYLES_DIARY,
        E87_PREMIUM_SCREEN_OPEN, E88_PREMIUM_SCREEN_TAP_ON_BUY, E89_PREMIUM_SCREEN_BUY,
        E90_THEMES_APPLY,
        E94_DIARY_SEARCH_FILTER,
        E95_PREMIUM_PUSH,
    }

    /**
     * Constant names are passed as parameter values through name, so renaming one changes the
     * recorded value.
     */
    enum class Values {
        LAUNCH, SKIP,
        MALE, FEMALE, OTHER,
        ALL,
        QUESTIONS, DIARY, STATISTICS, CLOUD, SETTINGS,
        RECOMMEND, INSTAGRAM,
        ON, OFF,
        Q1, Q2, Q3, Q4,
        MY_QUESTION, NEXT, SAVE, SEND, CANCEL,
        BUY, THANKS_LATER, SEE_MORE, MAYBE_LATER,
        PASSWORD, SYMBOLS, STYLE, BULLETS, PHOTOS, FEELINGS, FINGERPRINT, CHARACTER,
        NEGATIVE, POSITIVE, ACTIVITIES, ADD_NOTE,
        SIDE_MENU, PREFERENCES, SYMBOLS_ALERT, SYMBOLS_EXPLICATIONS,
        PASSCODE, FONT, MARK, PUSH,
        FEELINGS_PLUS, THEMES,
        TEXT_FORMATTING, MUSIC, DATE, WORD_SEARCH, FAVORITES, MOOD, TAGS, OPEN
    }

    /**
     * The code string is passed as given; callers choose its text.
     */
    fun changeNotify(code: String) {
        Event.E17_SETTINGS_REMINDERS.track(mapOf(Params.E17_NOTIFY.name to code))
    }
    fun changePass(code: String) {
        Event.E51_SETTINGS_PASSWORD.track(mapOf(Params.E51_PASS.name to code))
    }
    /**
     * Takes a Values constant and records its name, unlike the String overloads that pass text as
     * given.
     */
    fun diaryEntry(code: Values) {
        Event.E78_DIARY_ENTRY.track(mapOf(Params.E78_ENTRY_DIARY.name to code.name))
    }
    /**
     * Each feeling type goes to its own event and key, with the word title as the value.
     */
    fun diaryFeelingsTap(word: DescriptiveWord) {
        when (word.type) {
            FeelingType.NEGATIVE -> {
                Event.E75_DIARY_NEG_FEELINGS.track(mapOf(Params.E75_NEG_FEELINGS.name to word.title))
            }
            FeelingType.POSITIVE -> {
                Event.E76_DIARY_POS_FEELINGS.track(mapOf(Params.E76_POS_FEELINGS.name to word.title))
            }
            FeelingType.ACTIVITY -> {
                Event.E77_DIARY_ACTIVITIES.track(mapOf(Params.E77_ACTIVITIES.name to word.title))
            }
        }
    }
    /**
     * The code string is passed unchanged as the mood value.
     */
    fun diaryMoodChoice(code: String) {
        Event.E72_DIARY_MOOD.track(mapOf(Params.E72_MOOD_DIARY.name to code))
    }
    fun diaryPlusFeelings(code: Values) {
        Event.E74_DIARY_PIC_OF_DAY_PLUS.track(mapOf(Params.E74_FEELINGS_PLUS_DIARY.name to code.name))
    }
    fun diaryStyles(code: String) {
        Event.E79_DIARY_STYLES.track(mapOf(Params.E79_STYLES_DIARY.name to code))
    }
    /**
     * Records the Values name under E58_ENTER, for example NEXT becomes "NEXT".
     */
    fun enterPass(code: Values) {
        Event.E58_PASSWORD_1_SCREEN_ENTER.track(mapOf(Params.E58_ENTER.name to code.name))
    }
    fun forgot(code: Values) {
        Event.E61_PASSWORD_1_SCREEN_SQ.track(mapOf(Params.E61_SQ.name to code.name))
    }
    fun genderChoice(code: String) {
        Event.E11_CHOOSE_GENDER_P.track(mapOf(Params.E11_GENDER.name to code))
    }
    fun moodChoice(code: String) {
        Event.E23_WHAT_IS_YOUR_MOOD_P.track(mapOf(Params.E23_MOOD.name to code))
    }
    /**
     * A route equal to "PUSH" also records E95 with BUY before the purchase event. The key is the
     * event's own name, which matches Params.E89_PREMIUM_SCREEN_BUY.name.
     */
    fun pro(route: String) {
        if (route == Values.PUSH.name) trackNotify(Values.BUY)
        Event.E89_PREMIUM_SCREEN_BUY.track(mapOf(Event.E89_PREMIUM_SCREEN_BUY.name to route))
    }
    /**
     * Whatever event is passed, the key is always E64_ALERT.
     */
    fun proAlert(event: Event, code: Values) {
        event.track(mapOf(Params.E64_ALERT.name to code.name))
    }
    /**
     * Records which item led to the premium screen, keyed by E70_PREMIUM.
     */
    fun proItem(code: Values) {
        Event.E70_PREMIUM_SCREEN_OPEN.track(mapOf(Params.E70_PREMIUM.name to code.name))
    }
    fun proLater(route: String, code: Values) {
    }
    /**
     * The key is the event's own name, which matches Params.E87_PREMIUM_SCREEN_OPEN.name; the
     * route is the value.
     */
    fun proOpen(route: String) {
        Event.E87_PREMIUM_SCREEN_OPEN.track(mapOf(Event.E87_PREMIUM_SCREEN_OPEN.name to route))
    }
    /**
     * The key is the event's own name, which matches Params.E88_PREMIUM_SCREEN_TAP_ON_BUY.name.
     */
    fun proTap(route: String) {
        Event.E88_PREMIUM_SCREEN_TAP_ON_BUY.track(mapOf(Event.E88_PREMIUM_SCREEN_TAP_ON_BUY.name to route))
    }
    /**
     * Maps the filter's runtime type to a category. Negative and positive words both report
     * FEELINGS, and a Boolean stands for favorites. For example, "rain" records WORD_SEARCH under
     * the key E94_DIARY_SEARCH_FILTER. Null, the default, or any other type records nothing.
     */
    fun searchFilterChoose(filter: Any? = null) {
        val code = when (filter) {
            is DescriptiveWord -> {
                when (filter.type) {
                    FeelingType.NEGATIVE -> Values.FEELINGS
                    FeelingType.POSITIVE -> Values.FEELINGS
                    FeelingType.ACTIVITY -> Values.ACTIVITIES
                }
            }
            is Mood -> Values.MOOD
            is Tags -> Values.TAGS
            is Boolean -> Values.FAVORITES
            is String -> Values.WORD_SEARCH
            is Date -> Values.DATE
            else -> null
        }
        // Only a recognised filter type reaches track.
        code?.let {
            Event.E94_DIARY_SEARCH_FILTER.track(mapOf(Event.E94_DIARY_SEARCH_FILTER.name to code.name))
        }
    }
    /**
     * First password step; records the chosen action's name under E54_STEP1.
     */
    fun setPass1(code: Values) {
        Event.E54_SETTINGS_PASSWORD_STEP_1.track(mapOf(Params.E54_STEP1.name to code.name))
    }
    /**
     * The three step-two variants differ only in event and key: creating your own question,
     * answering it, or answering a stock question.
     */
    fun setPass2(code: Values) {
        Event.E55_SETTINGS_PASSWORD_STEP_2_MY_Q_CREATE.track(mapOf(Params.E55_STEP2.name to code.name))
    }
    fun setPass2A(code: Values) {
        Event.E56_SETTINGS_PASSWORD_STEP_2_MY_Q_ANSWER.track(mapOf(Params.E56_STEP2.name to code.name))
    }
    fun setPass2S(code: Values) {
        Event.E57_SETTINGS_PASSWORD_STEP_2_STOCK_Q.track(mapOf(Params.E57_STEP2.name to code.name))
    }
    /**
     * The side menu item text is passed unchanged under E16_ITEM.
     */
    fun tapMenu(code: String) {
        Event.E16_SIDE_MENU_P.track(mapOf(Params.E16_ITEM.name to code))
    }
    /**
     * Records theme.name as the value under E90_THEMES_APPLY.
     */
    fun theme(theme: Theme) {
        Event.E90_THEMES_APPLY.track(mapOf(Params.E90_THEMES_APPLY.name to theme.name))
    }
    fun tourChoice(code: String) {
        Event.E04_TOUR_CHOICE_P.track(mapOf(Params.E04_CHOICE.name to code))
    }
    /**
     * The key is the event's own name, which matches Params.E95_PREMIUM_PUSH.name. Also called
     * from pro for purchases that came from a push.
     */
    fun trackNotify(code: Values) {
        Event.E95_PREMIUM_PUSH.track(mapOf(Event.E95_PREMIUM_PUSH.name to code.name))
    }
    /**
     * The v2 events use literal keys ("from", "widget") instead of Params names, so those keys
     * must be changed here directly.
     */
    fun v2DiaryAdd(code: String) {
        Event.V2_DIARY_ADD.track(mapOf("from" to code))
    }
    fun v2MainWidgetTap(code: String) {
        Event.V2_MAIN_WIDGET_TAP.track(mapOf("widget" to code))
    }
    fun v2MoodAdd(code: String) {
        Event.V2_MOOD_ADD.track(mapOf("from" to code))
    }
    fun v2QuestionAdd(code: String) {
        Event.V2_QUESTION_ADD.track(mapOf("from" to code))
    }
    /**
     * Records the event with no parameters.
     */
    fun v2mainOpen() {
        Event.V2_MAIN_OPEN.track()
    }

}
