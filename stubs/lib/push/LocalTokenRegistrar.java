// Stand-in for Google's push token service (not the real one): the real FirebaseMessaging asks
// Google's servers for the device's push token, which can't be reached here. This registrar gives
// FirebaseMessaging an instance-id provider that hands out a token made on the device instead.
package push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Listed in the manifest's ComponentDiscoveryService like the library's own registrars. */
public final class LocalTokenRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new LocalInstanceId(container.get(Context.class)))
                .build());
    }

    /** One token per installation, kept in the app's preferences until deleted. */
    static final class LocalInstanceId implements FirebaseInstanceIdInternal {
        private final SharedPreferences store;

        LocalInstanceId(Context context) {
            store = context.getSharedPreferences("push_token_stand_in", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            return getToken().substring(0, 8);
        }

        @Override
        public synchronized String getToken() {
            String token = store.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString("token", token).apply();
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            store.edit().remove("token").apply();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
