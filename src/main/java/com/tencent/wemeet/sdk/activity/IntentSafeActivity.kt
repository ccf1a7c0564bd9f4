package com.tencent.wemeet.sdk.activity

import android.content.Intent
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * 首次获取 Intent 时读取一次其 extras，读取时抛出的任何异常都会被忽略。
 */
public abstract class IntentSafeActivity : BaseActivity() {
    /**
     * false means the current Intent's extras have not been touched yet.
     */
    private var intentConsumed: Boolean = false

    /**
     * An empty key is used so the lookup reads no real extra; it only forces the extras to be
     * read.
     */
    private fun touchExtras(intent: Intent?) {
        // Reads an extra only to touch the extras; any error is ignored.
        intent?.runCatching {
            val touchAnyExtras: String? = getStringExtra("")
        }
    }

    /**
     * A new Intent has untouched extras, so the next getIntent reads them again.
     */
    override fun setIntent(newIntent: Intent?) {
        super.setIntent(newIntent)
        intentConsumed = false
    }

    override fun getIntent(): Intent {
        return super.getIntent().also {
            // Extras are read at most once per Intent, so later getIntent calls add no cost.
            if (!intentConsumed) {
                intentConsumed = true
                touchExtras(it)
            }
        }
    }
}
