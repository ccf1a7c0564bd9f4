package com.obnelia.study.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens' bindings over their real layouts, through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void viewsWithIdsAreFound() {
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(R.id.privacyPolicy), binding.privacyPolicy);
        assertSame(binding.getRoot().findViewById(R.id.tvVerSion), binding.tvVerSion);
        assertNotNull(binding.title);
    }

    @Test
    public void modelIsAppliedAndItsChangesFollow() {
        ItemDiscussionReplyInClassBinding binding = ItemDiscussionReplyInClassBinding.inflate(inflater);
        DiscussionInClassBean reply = new DiscussionInClassBean();
        reply.setStudentName("张三");
        reply.setLikeNumber(3);
        binding.setModel(reply);
        binding.executePendingBindings();
        assertEquals("张三", binding.tvAuthor.getText().toString());
        assertEquals("未评分", binding.tvRating.getText().toString());
        assertEquals("赞(3)", binding.tvLike.getText().toString());

        reply.setLikeNumber(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("赞(4)", binding.tvLike.getText().toString());
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        LayoutListLoadNodataBinding binding = LayoutListLoadNodataBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(R.id.load), binding.load.getRoot());
        assertSame(binding.load.getRoot(), binding.load.load);
        assertNotNull(binding.rvList);
    }
}
