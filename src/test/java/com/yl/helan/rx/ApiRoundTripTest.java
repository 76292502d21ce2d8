/*
 * Exercises the app's rx.Api end to end against the test server, with no screen. It requests an
 * SMS code, registers with a wrong code and then the right one, and signs in with the initial
 * password sent by SMS. It then resets the password with a second code and signs in with the new
 * one. call subscribes through the app's RxSubscriber and drains the main looper until a callback
 * fills its result; ok also requires that no error message came back.
 */
package com.yl.helan.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yl.helan.ServerTest;
import com.yl.helan.bean.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A round trip through the app's own rx.Api (Retrofit, envelope, session cookie) against
 * the content server replacement: SMS code, register, the password learnt by SMS, reset, sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRoundTripTest extends ServerTest {
    /**
     * A number other than the seeded user's; the server holds no user for it after the wrong code.
     */
    private static final String PHONE = "13912345678";

    @Test
    public void registerResetAndSignIn() {
        call(Api.getSMSCode(PHONE, "serial", "register"));
        String code = server.smsCode(PHONE, "register");
        assertNotNull(code);

        // A wrong code: the server's desc reaches the subscriber, and the right code still counts.
        Object[] wrong = call(Api.register(code.equals("000000") ? "111111" : "000000", ""));
        assertEquals("验证码错误", wrong[1]);
        assertNull(server.user(PHONE));

        // A successful register returns a non-empty string.
        assertTrue(((String) ok(Api.register(code, ""))).length() > 0);
        List<String> sms = server.sms(PHONE);
        // The newest message to this phone must contain six digits after the fixed prefix in the
        // pattern; group 1 is used as the password.
        Matcher m = Pattern.compile("初始密码是(\\d{6})").matcher(sms.get(sms.size() - 1));
        assertTrue(m.find());
        User user = (User) ok(Api.login(PHONE, m.group(1), "serial"));
        assertEquals(PHONE, user.getPhone());
        assertEquals(server.user(PHONE).get("token").getAsString(), user.getToken());

        call(Api.getSMSCode(PHONE, "serial", "resetpwd"));
        ok(Api.resetPwd(server.smsCode(PHONE, "resetpwd"), "newpass1"));
        // After the reset, logging in with the old password yields the server's error message.
        assertEquals("用户名或者密码错误", call(Api.login(PHONE, m.group(1), "serial"))[1]);
        user = (User) ok(Api.login(PHONE, "newpass1", "serial"));
        // getUserData with the new session's token must return the same phone.
        assertEquals(PHONE, ((User) ok(Api.getUserData(user.getToken()))).getPhone());
    }

    private static Object ok(Observable<?> source) {
        Object[] result = call(source);
        assertNull(result[1]);
        return result[0];
    }

    /** {value, error message} of one request, delivered on the main looper as the app gets it. */
    private static <T> Object[] call(Observable<T> source) {
        // Three slots: value, error message, and a done flag set by either callback, so a null
        // value or null message still ends the wait.
        final Object[] result = new Object[3];
        new RxSubscriber<T>(source) {
            @Override
            protected void _onNext(T t) {
                result[0] = t;
                result[2] = true;
            }

            @Override
            protected void _onError(String message) {
                result[1] = message;
                result[2] = true;
            }
        };
        // Drains the main looper every 5 ms for at most 10 s, since the callbacks are delivered
        // there; on timeout assertNotNull fails with "no answer".
        for (long end = System.currentTimeMillis() + 10000; result[2] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer", result[2]);
        return result;
    }
}
