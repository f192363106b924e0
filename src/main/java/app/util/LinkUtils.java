/*
 * Text helpers: one turns every regex match in a string into a colored, clickable span that runs
 * an action, the other opens the privacy policy externally or in-app.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zennora.m_base.ui.WebViewActivity;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkUtils {
    public static long lastClickTime;

    /**
     * str is the shown text, i the link color, and str2 the regex; every match, not just the
     * first, becomes a link, and all links share the same action.
     */
    public static final void setClickableLinks(final TextView textView, final String str, int i, String str2, final Runnable action) {
        textView.setClickable(true);
        // Alpha 00 makes the tap highlight fully transparent, so pressing a link shows no
        // background flash.
        textView.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Without LinkMovementMethod the TextView would not route touches to ClickableSpan, and
        // onClick would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(str);
        Matcher matcher = Pattern.compile(str2).matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public final void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }

                @Override
                public final void onClick(View view) {
                    action.run();
                }
            }, start, end, 24);
            // Color span covers the same start and end as the click span, so the clickable area
            // and the colored text always match.
            spannableString.setSpan(new ForegroundColorSpan(i), start, end, 33);
        }
        textView.setText(spannableString);
    }

    public static final void openPrivacyPolicy(Context context) {
        Uri parse = Uri.parse("https://docs.example/privacy_policy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        // Checks for any activity that can view the URL before starting one, avoiding
        // ActivityNotFoundException on devices with no browser.
        Collection queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!queryIntentActivities.isEmpty()) {
            context.startActivity(intent);
            return;
        }
        // Fallback: opens the page in the app's WebViewActivity, passing the address under the
        // "url" extra key.
        Intent startActivity = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://docs.example/privacy_policy.html");
        context.startActivity(startActivity.putExtras(bundle));
    }

}
