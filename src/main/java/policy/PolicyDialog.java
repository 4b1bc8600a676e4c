/*
 * Builds a policy prompt from a layout with a title and two buttons. Touches outside the dialog do
 * not close it, and each button gets a listener that reads the callback field at click time.
 */
package policy;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.elnenia.dream.R;

public final class PolicyDialog extends Dialog {
    public PolicyDialog(Context context) {
        super(context, R.style.policy_dialog);
        setContentView(R.layout.dialog_policy);
        setCanceledOnTouchOutside(false);

        this.titleView = findViewById(R.id.title);

        Button dismiss = findViewById(R.id.dismiss);

        Button agree = findViewById(R.id.agree);

        dismiss.setOnClickListener(new DismissClickListener(this));
        agree.setOnClickListener(new AgreeClickListener(this));
    }

    /**
     * Must hold a PolicyListener before either button is clicked, because both listeners cast it
     * to that type.
     */
    public Callback callback;

    public TextView titleView;

    public interface Callback {
    }
}
