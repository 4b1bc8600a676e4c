package com.elnenia.dream.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.elnenia.dream.model.CalendarDayInfo;

import java.util.List;

// Gson type token for deserializing a list of calendar days.
public final class CalendarDayListTypeToken extends TypeToken<List<CalendarDayInfo>> {
}
