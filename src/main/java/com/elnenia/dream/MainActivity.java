/*
 * Home screen. It loads the categories from DBManager into a grid and appends one extra entry at
 * the end, which opens YuanBanActivity instead of a category list. Other categories open
 * ListActivity with their id and name. The search button passes the typed keyword to
 * SearchActivity, the favourite button opens FavActivity, and the feedback button starts an email.
 * Creation also runs the AppRate prompt check, an XUpdate update check and the AlibabaAd.alibabaAd
 * call.
 */
package com.elnenia.dream;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import com.xuexiang.xupdate.XUpdate;
import com.elnenia.ad.AlibabaAd;
import com.elnenia.dream.adapter.CatAdapter;
import com.elnenia.dream.data.DBManager;
import com.elnenia.dream.model.Category;

import hotchemi.android.rate.AppRate;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private EditText mInputEditext;
    private Button mSearchBtn, mFavBtn, mFeedBackBtn;
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DBManager dbManager = new DBManager(this);
        // The list returned by queryCategory must accept add(), because the extra entry is
        // appended to it below.
        final List categoryList = dbManager.queryCategory();
        Category category = new Category();
        // The ID of -1 marks the appended entry. The click handler, however, recognises that entry
        // by its position, not by this ID.
        category.setID(-1);
        category.setName(changeText("原版"));
        // Appending last is what makes this entry's position equal to size() - 1.
        categoryList.add(category);
        mGridView = (GridView) findViewById(R.id.gridView);
        CatAdapter adapter = new CatAdapter(this, categoryList);
        mGridView.setAdapter(adapter);

        mSearchBtn = (Button) findViewById(R.id.searchBtn);
        mFeedBackBtn = (Button) findViewById(R.id.feedBackBtn);
        mFavBtn = (Button) findViewById(R.id.favBtn);
        mInputEditext = (EditText) findViewById(R.id.inputEditText);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, with 12 categories from the database the list holds 13 entries.
                // Positions 0 to 11 open ListActivity, and position 12 opens YuanBanActivity.
                // Inserting anything after the appended entry would break this test.
                if (i != categoryList.size() - 1) {
                    Category cat = (Category) categoryList.get(i);
                    int id = cat.getID();
                    Intent intent = new Intent(MainActivity.this, ListActivity.class);
                    intent.putExtra("groupsId", id);
                    intent.putExtra("title", cat.getName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, YuanBanActivity.class);
                    startActivity(intent);
                }

            }
        });
        mFavBtn.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mFeedBackBtn.setOnClickListener(this);

        showRateDialog();

        // XUpdate fetches its update description from the fixed URL and handles any prompt itself.
        // This runs on every creation of the home screen.
        XUpdate.newBuild(this).updateUrl("https://updates.example/dream/update.json").update();

        AlibabaAd.alibabaAd(this);
    }

    private void showRateDialog() {
        // monitor() records this launch, and the next call shows the dialog only when the
        // configured thresholds are met. These are at least 3 days since install and at least 10
        // launches. A 2-day wait follows if the user picks the later button.
        AppRate.with(this)
                .setInstallDays(3)
                .setLaunchTimes(10)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .monitor();

        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 统计启动次数，第4次启动起返回true
     */
    private boolean shouldShowAd() {
        SharedPreferences sharedPreferences = getSharedPreferences("start_count", Context.MODE_PRIVATE);
        int start_count = sharedPreferences.getInt("start_count", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        start_count = start_count + 1;
        editor.putInt("start_count", start_count);
        editor.commit();
        return start_count > 3;

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                // TextUtils.isEmpty only rejects null or zero-length text. An empty field does
                // nothing, while a keyword made only of spaces is still sent to SearchActivity.
                String keyword = mInputEditext.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("keyword", keyword);
                    startActivity(intent);
                }
                break;
            case R.id.favBtn:
                Intent intent = new Intent(this, FavActivity.class);
                startActivity(intent);
                break;
            case R.id.feedBackBtn:
                mailTo();
                break;
        }
    }


    /**
     * 发送邮件
     */
    private void mailTo() {
        try {
            // ACTION_SENDTO with a mailto URI limits the choice to email apps. When no app can
            // handle it, startActivity throws, and the catch below shows a short error toast
            // instead of crashing.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.feedback));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback) + ":");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show();
        }
    }

}
