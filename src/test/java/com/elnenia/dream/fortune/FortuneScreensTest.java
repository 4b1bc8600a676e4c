/*
 * Drives each fortune screen as a user would: type text, tap the button, wait for the background
 * answer to reach the screen, then check the shown fields or the toast. Answers come from the
 * replacement server, so the expected numbers are worked out with number(), which mirrors how
 * those pages rate a word. The last test checks the back button of each screen, palm screens
 * included.
 */
package com.elnenia.dream.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.elnenia.dream.R;
import com.elnenia.dream.TestServer;
import com.elnenia.dream.model.FortuneBean;
import com.elnenia.dream.palm.PalmDetailActivity;
import com.elnenia.dream.palm.PalmListActivity;
import com.elnenia.dream.ui.activity.BrandFortuneActivity;
import com.elnenia.dream.ui.activity.CarBoardNumFortuneActivity;
import com.elnenia.dream.ui.activity.CompanyFortuneActivity;
import com.elnenia.dream.ui.activity.NameFortuneActivity;
import com.elnenia.dream.ui.activity.PhoneNumFortuneActivity;
import com.elnenia.dream.ui.activity.QQNumFortuneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FortuneScreensTest {

    @Before
    public void startServer() throws Exception {
        // Runs before each test; TestServer starts the server only once, so later calls do
        // nothing.
        TestServer.start();
    }

    /** Types the text, taps the button and waits until the handler has taken the loading overlay down. */
    static void query(EditText input, View button, View loading, String text) throws InterruptedException {
        input.setText(text);
        button.performClick();
        // The overlay shows at once on the click, before any answer arrives, so this checks that
        // the request actually started.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Waits up to 200 rounds of 25 ms, about five seconds, idling the main looper each round
        // so that messages posted from the request thread are handled.
        for (int i = 0; i < 200 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the overlay is still visible after the wait, the handler never finished, and the test
        // fails here.
        assertEquals(View.GONE, loading.getVisibility());
    }

    /** The number the replacement pages rate a word by: last four digits of the digits modulo 80, 0 as 80. */
    static int number(String digits) {
        // Takes at most the last four digits, so a short string is used whole. For example,
        // 13812345678 gives 5678, and 5678 % 80 = 78; 160 gives 0, which becomes 80.
        int n = Integer.parseInt(digits.substring(Math.max(0, digits.length() - 4))) % 80;
        return n == 0 ? 80 : n;
    }

    /** A name gives score, 五行 and one explanation per character plus a summary; an empty answer toasts. */
    @Test
    public void nameFortune() throws Exception {
        NameFortuneActivity a = Robolectric.buildActivity(NameFortuneActivity.class).setup().get();
        // An empty input is rejected before any request: the overlay stays hidden and no URL is
        // built.
        a.btnCalculate.performClick();
        assertEquals(View.GONE, a.layoutLoading.getVisibility());
        assertNull(a.queryUrl);

        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "张三");
        // A two-character name is sent percent-encoded, with FrontType=1.
        assertTrue(a.queryUrl.endsWith("word=%D5%C5%C8%FD&FrontType=1"));
        assertEquals(View.VISIBLE, a.resultShowPart.getVisibility());
        assertTrue(a.scoreResult.getText().toString().matches("姓名评分：\\d+分"));
        assertEquals(View.VISIBLE, a.wuxingResult.getVisibility());
        // The replacement page picks each character's element from 金木水火土 by the character's code
        // mod 5.
        assertEquals("五行：" + "金木水火土".charAt('张' % 5) + "金木水火土".charAt('三' % 5), a.wuxingResult.getText().toString());
        // Two characters give two rows plus the summary row 总评.
        assertEquals(3, a.mListView.getAdapter().getCount());
        FortuneBean first = (FortuneBean) a.mListView.getAdapter().getItem(0);
        assertEquals("张", first.getDt());
        assertTrue(first.getDd().startsWith("张字数理"));
        assertEquals("总评", ((FortuneBean) a.mListView.getAdapter().getItem(2)).getDt());

        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "欧阳明月");
        // A four-character name switches to FrontType=2 and gives four rows plus the summary.
        assertTrue(a.queryUrl.endsWith("&FrontType=2"));
        assertEquals(5, a.mListView.getAdapter().getCount());

        // A name the page has no answer for hides the results and toasts the generic error.
        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "abc");
        assertEquals(View.GONE, a.resultShowPart.getVisibility());
        assertEquals(a.getString(R.string.there_is_a_something_wrong), ShadowToast.getTextOfLatestToast());
    }

    /** Phone: the number's last four digits rate it; a number without digits toasts. */
    @Test
    public void phoneFortune() throws Exception {
        PhoneNumFortuneActivity a = Robolectric.buildActivity(PhoneNumFortuneActivity.class).setup().get();
        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "13812345678");
        assertEquals(View.VISIBLE, a.resultShowPart.getVisibility());
        assertEquals("综合评分：98分", a.scoreResult.getText().toString());
        // number("13812345678") is 78, as worked out at number(), and the 数理 line repeats it.
        assertEquals("数理78（大吉）", a.baseConditionResult.getText().toString());
        assertEquals("福禄双全，家业兴旺，诸事如意。", a.detailMeanResult.getText().toString());
        assertEquals("五行属金", a.wuxingResult.getText().toString());

        // A number with no digits gets no answer, and the generic error toast shows.
        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "--");
        assertEquals(View.GONE, a.resultShowPart.getVisibility());
        assertEquals(a.getString(R.string.there_is_a_something_wrong), ShadowToast.getTextOfLatestToast());
    }

    /** Plate: the plate is upper-cased on screen and in the query; a plate of symbols toasts. */
    @Test
    public void plateFortune() throws Exception {
        CarBoardNumFortuneActivity a = Robolectric.buildActivity(CarBoardNumFortuneActivity.class).setup().get();
        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "粤b12345");
        // The screen upper-cases the input in the field itself, and the query uses that text.
        assertEquals("粤B12345", a.inputEditText.getText().toString());
        // Plates are rated on the sum of their code points, passed through number().
        int n = number(String.valueOf("粤B12345".codePoints().sum()));
        assertTrue(a.baseConditionResult.getText().toString().startsWith("数理" + n + "（"));
        assertTrue(a.scoreResult.getText().toString().startsWith("综合评分："));
        assertTrue(a.wuxingResult.getText().toString().startsWith("五行属"));
        assertTrue(a.detailMeanResult.getText().length() > 0);

        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "··");
        assertEquals(View.GONE, a.resultShowPart.getVisibility());
        // An empty plate answer toasts get_data_error, not the message used by the name and phone
        // screens.
        assertEquals(a.getString(R.string.get_data_error), ShadowToast.getTextOfLatestToast());
    }

    /** Company and brand: one ResultHandler serves both screens, results and the empty-answer toast. */
    @Test
    public void companyAndBrandFortune() throws Exception {
        CompanyFortuneActivity c = Robolectric.buildActivity(CompanyFortuneActivity.class).setup().get();
        // The title tells apart the two screens that share one handler.
        assertEquals(c.getString(R.string.company_fortune_title), c.tvTitle.getText().toString());
        query(c.inputEditText, c.btnCalculate, c.layoutLoading, "星辰科技有限公司");
        int n = number(String.valueOf("星辰科技有限公司".codePoints().sum()));
        assertEquals(View.VISIBLE, c.resultShowPart.getVisibility());
        assertTrue(c.baseConditionResult.getText().toString().startsWith("数理" + n + "（"));
        assertTrue(c.scoreResult.getText().toString().startsWith("综合评分："));
        assertEquals(View.VISIBLE, c.wuxingResult.getVisibility());
        assertTrue(c.detailMeanResult.getText().length() > 0);
        // Punctuation alone gets no answer and shows the data error toast.
        query(c.inputEditText, c.btnCalculate, c.layoutLoading, "！！");
        assertEquals(View.GONE, c.resultShowPart.getVisibility());
        assertEquals(c.getString(R.string.get_data_error), ShadowToast.getTextOfLatestToast());

        BrandFortuneActivity b = Robolectric.buildActivity(BrandFortuneActivity.class).setup().get();
        assertEquals(b.getString(R.string.title_brand_fortune), b.tvTitle.getText().toString());
        query(b.inputEditText, b.btnCalculate, b.layoutLoading, "云栖");
        n = number(String.valueOf("云栖".codePoints().sum()));
        assertTrue(b.baseConditionResult.getText().toString().startsWith("数理" + n + "（"));
        assertTrue(b.scoreResult.getText().toString().startsWith("综合评分："));
        query(b.inputEditText, b.btnCalculate, b.layoutLoading, "？");
        assertEquals(View.GONE, b.resultShowPart.getVisibility());
        assertEquals(b.getString(R.string.get_data_error), ShadowToast.getTextOfLatestToast());
    }

    /** A number failing the pattern toasts without a request; a valid one shows conclusion and analysis. */
    @Test
    public void qqFortune() throws Exception {
        QQNumFortuneActivity a = Robolectric.buildActivity(QQNumFortuneActivity.class).setup().get();
        a.inputEditText.setText("01234");
        a.btnCalculate.performClick();
        // 01234 fails the input pattern, so a toast shows at once; queryUrl staying null and the
        // overlay staying hidden show that no request was made.
        assertEquals(a.getString(R.string.qq_number_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(a.queryUrl);
        assertEquals(View.GONE, a.layoutLoading.getVisibility());

        query(a.inputEditText, a.btnCalculate, a.layoutLoading, "123456789");
        // The raw JSON answer is kept on the activity.
        assertTrue(a.responseBody.startsWith("{\"reason\":\"success\""));
        assertEquals(View.VISIBLE, a.resultShowPart.getVisibility());
        // 6789 % 80 = 69: 69 % 8 = 5 (半吉), (69 + 3) % 8 = 0
        assertEquals("[半吉] 起伏不定，宜脚踏实地，稳中求进", a.baseConditionResult.getText().toString());
        assertEquals("QQ号码123456789的数理为69，五行属水，万物开泰，事业顺遂，名利双收。", a.detailMeanResult.getText().toString());
    }

    /** The back button finishes every screen of the tab. */
    @Test
    public void backFinishesEachScreen() {
        // Each row pairs a screen with its back button's id, which differs from screen to screen.
        Object[][] screens = {{NameFortuneActivity.class, R.id.back_button}, {PhoneNumFortuneActivity.class, R.id.back_button},
                {QQNumFortuneActivity.class, R.id.back_button}, {CarBoardNumFortuneActivity.class, R.id.ibtnBack},
                {CompanyFortuneActivity.class, R.id.backBtn}, {BrandFortuneActivity.class, R.id.ibtnBack},
                {PalmListActivity.class, R.id.ibtnBack}, {PalmDetailActivity.class, R.id.ibtnBack}};
        for (Object[] screen : screens) {
            // The cast is unchecked because the table holds plain Objects.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Clicking the back button must call finish, which isFinishing then reports.
            a.findViewById((Integer) screen[1]).performClick();
            // The message names the class, so a failure shows which screen did not finish.
            assertTrue(screen[0] + " finishes", a.isFinishing());
        }
    }
}
