/*
 * Captures the generic type List<FortuneBean> so Gson can turn a JSON array into that list.
 */
package com.elnenia.dream.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.elnenia.dream.model.FortuneBean;

import java.util.List;

public final class FortuneListTypeToken extends TypeToken<List<FortuneBean>> {
}
