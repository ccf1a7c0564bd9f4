/*
 * Lets a caller launch an activity for a result without registering its own launcher.
 * startActivity stores the target Intent in intentMap under a fresh UUID and opens ResultPublisher
 * with that UUID as an extra. ResultPublisher registers a StartActivityForResult launcher,
 * launches the stored Intent, pushes the result into the MyLiveData that observe placed in msgMap
 * under the same UUID, and then finishes. Both maps are static and shared by all requests. Entries
 * are removed once used or when the observing owner is destroyed, and a result that arrives with
 * no msgMap entry is dropped.
 */
package com.obnelia.study.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obnelia.study.view.MyLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ResultManager {

    /**
     * Keyed by request UUID. observe writes it, and ResultPublisher reads and clears it.
     */
    public static Map<String, MyLiveData<ActivityResult>> msgMap = new HashMap<>();
    /**
     * Intents waiting to be launched by ResultPublisher, removed right after the launch.
     */
    public static Map<String, Intent> intentMap = new HashMap<>();
    private String uuid;

    private ResultManager() {
    }

    /**
     * Each call creates a new MyLiveData and replaces the map entry for this UUID, so only the
     * latest call's observer receives the result. Destroying the owner removes the entry, and a
     * later result is then discarded.
     */
    public <T> void observe(LifecycleOwner owner, Observer<ActivityResult> observer) {
        MyLiveData<ActivityResult> msgList = new MyLiveData<>();
        msgMap.put(uuid, msgList);

        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                msgMap.remove(uuid);
            }
        });
        msgList.observe(owner, observer);
    }


    public static ResultManager startActivity(Context context, Class<?> clazz) {
        return startActivity(context, clazz, null);
    }

    /**
     * args are copied into the target Intent's extras, and null args leaves it unchanged. The
     * target is not started here; only its key travels in the "$CODE_FLAG" extra.
     */
    public static ResultManager startActivity(Context context, Class<?> clazz, Bundle args) {
        ResultManager resultManager = new ResultManager();
        Intent resultIntent = new Intent(context, ResultPublisher.class);
        Intent bindingIntent = new Intent(context, clazz);
        if (args != null) {
            bindingIntent.putExtras(args);
        }
        String uuid = UUID.randomUUID().toString();
        resultManager.uuid = uuid;
        intentMap.put(uuid, bindingIntent);
        resultIntent.putExtra("$CODE_FLAG", uuid);
        context.startActivity(resultIntent);
        return resultManager;
    }

    public static ResultManager startActivity(Context context, Intent bindingIntent) {
        ResultManager resultManager = new ResultManager();
        Intent resultIntent = new Intent(context, ResultPublisher.class);
        String uuid = UUID.randomUUID().toString();
        resultManager.uuid = uuid;
        intentMap.put(uuid, bindingIntent);
        resultIntent.putExtra("$CODE_FLAG", uuid);
        context.startActivity(resultIntent);
        return resultManager;
    }

    public static class ResultPublisher extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String code = getIntent().getStringExtra("$CODE_FLAG");
            try {
                // registerForActivityResult must be called before the activity reaches STARTED,
                // which is why it runs inside onCreate.
                ActivityResultLauncher<Intent> contract = registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        activityResult -> {
                            MyLiveData<ActivityResult> msgList = msgMap.get(code);
                            if (msgList != null) {
                                // A result code of 0 is Activity.RESULT_CANCELED, so a cancel with
                                // no data is not delivered, but the entry is still removed. For
                                // example, RESULT_OK (-1) with null data is delivered.
                                if (activityResult.getResultCode() != 0 || activityResult.getData() != null) {
                                    msgList.setValue(activityResult);
                                }
                                msgMap.remove(code);
                            }
                            // Finishes after every result, so ResultPublisher never stays behind
                            // the caller.
                            finish();
                        });
                contract.launch(intentMap.get(code));
                intentMap.remove(code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
