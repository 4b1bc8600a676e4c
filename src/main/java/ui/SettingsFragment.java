/*
 * Settings screen whose seven rows all send taps to one onClick, which switches on the view ID.
 * onCreateView inflates the layout, looks up each row and registers the fragment itself as the
 * listener. The rows open mail feedback, a share sheet, the store page, favorites, font size, the
 * privacy policy or the terms. Font scale handling comes from FontScaleFragment.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.elnenia.dream.R;
import com.elnenia.dream.ui.activity.FavActivity;
import com.elnenia.dream.ui.activity.FontSizeSetActivity;
import com.elnenia.dream.ui.activity.PrivacyPolicyActivity;
import com.elnenia.dream.ui.activity.TermsActivity;

import util.AppStoreHelper;

public class SettingsFragment extends FontScaleFragment implements View.OnClickListener {
    public static final int DEFAULT_POS;

    public RelativeLayout fontSizeLayout;

    public RelativeLayout privacyLayout;

    public RelativeLayout shareLayout;

    public RelativeLayout rateLayout;

    public RelativeLayout favLayout;

    public RelativeLayout feedbackLayout;

    public RelativeLayout termsLayout;

    static {
        DEFAULT_POS = 0;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.feedback_layout) {
            // Feedback by mail, falling back to a WeChat dialog when no mail app is available
            try {
                // startActivity throws ActivityNotFoundException when no app handles the mailto
                // URI. The catch turns that into a dialog whose button runs
                // CopyWechatClickListener.
                Intent mailIntent = new Intent("android.intent.action.SENDTO");
                mailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                // The subject is the app name in corner brackets, followed by the feedback label.
                mailIntent.putExtra("android.intent.extra.SUBJECT", "【" + getString(R.string.app_name) + "】" + getString(R.string.feedback));
                startActivity(mailIntent);
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("意见反馈");
                builder.setMessage("添加客服微信(support_wx_0001)反馈问题");
                // The dialog has only a positive button, and being cancelable lets the back key
                // close it without copying anything.
                builder.setCancelable(true);
                builder.setPositiveButton("复制并跳转到微信", new CopyWechatClickListener(this));
                builder.create().show();
            }
        } else if (id == R.id.share_layout) {
            Context activity = requireActivity();
            String chooserTitle = getString(R.string.share_app_title);
            String subject = getString(R.string.share_app_subject);
            String text = getString(R.string.share_app_text);
            // An empty share text skips sharing with no message, while an empty subject only
            // leaves out that extra.
            if (!TextUtils.isEmpty(text)) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                if (!TextUtils.isEmpty(subject)) {
                    shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                // With a non-empty chooser title the system chooser is shown. Otherwise the plain
                // SEND intent is started directly.
                if (!TextUtils.isEmpty(chooserTitle)) {
                    activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
                } else {
                    activity.startActivity(shareIntent);
                }
            }
        } else if (id == R.id.rate_layout) {
            // The store lookup uses a literal package name rather than the context's own package
            // name.
            AppStoreHelper.openAppStore(requireActivity(), "com.elnenia.dream");
        } else {
            // Favorites, privacy and terms fall through to one shared startActivity below. Font
            // size returns early because it is started for a result with request code 1, and any
            // unknown ID returns without starting anything.
            Intent intent;
            if (id == R.id.fav_layout) {
                intent = new Intent(requireActivity(), FavActivity.class);
            } else {
                if (id == R.id.text_size_layout) {
                    startActivityForResult(new Intent(requireActivity(), FontSizeSetActivity.class), 1);
                    return;
                }
                if (id == R.id.privacy_layout) {
                    intent = new Intent(requireActivity(), PrivacyPolicyActivity.class);
                } else if (id != R.id.terms_layout) {
                    return;
                } else {
                    intent = new Intent(requireActivity(), TermsActivity.class);
                }
            }
            startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // Each lookup must find its view in fragment_settings; a missing ID would make the
        // matching setOnClickListener call below throw a NullPointerException.
        this.feedbackLayout = view.findViewById(R.id.feedback_layout);
        this.shareLayout = view.findViewById(R.id.share_layout);
        this.rateLayout = view.findViewById(R.id.rate_layout);
        this.favLayout = view.findViewById(R.id.fav_layout);
        this.fontSizeLayout = view.findViewById(R.id.text_size_layout);
        this.privacyLayout = view.findViewById(R.id.privacy_layout);
        this.termsLayout = view.findViewById(R.id.terms_layout);
        this.feedbackLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.favLayout.setOnClickListener(this);
        this.fontSizeLayout.setOnClickListener(this);
        this.privacyLayout.setOnClickListener(this);
        this.termsLayout.setOnClickListener(this);
        return view;
    }
}
