/*
 * Tests the settings hub and the screens beneath it: counters and notification switches, logging
 * out, profile fields edited through popups, a password change with an SMS code, and delivery
 * addresses. Each test checks both the screen and the user record in the store, which user() reads
 * afresh on every call. Child screens are often opened through ActivityControllers, so the parent
 * can be brought to the front again with back(). Popups and dialogs are found through
 * Robolectric's latest-popup and latest-dialog shadows, so each step must act on the popup it just
 * opened before another one opens.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.WebSocketStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnonor.edu.setting.AddressModifyActivity;
import com.solnonor.edu.setting.DeliveryAddressActivity;
import com.solnonor.edu.setting.ModifyPasswordActivity;
import com.solnonor.edu.setting.PersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** The settings hub, log out, profile, change of password, delivery addresses. */
public class SettingsTest extends AppTestBase {

    private JsonObject user() {
        // Looks up user 1 every time, so assertions see whatever the app's requests last saved.
        return store.find("users", "user_id", 1);
    }

    private SettingMainActivity openSettings(MainActivity main) {
        click(main.findViewById(R.id.btn_setting));
        return startedActivity(main, SettingMainActivity.class);
    }

    /** The screen in front again after the one it started has finished. */
    private static <T extends Activity> T back(ActivityController<T> controller) {
        // Pause, stop, restart and resume is the sequence an activity goes through when it returns
        // to the top, so any reload the screen does in onRestart or onResume runs.
        return controller.pause().stop().restart().resume().get();
    }

    private static PopupWindow latestPopup() {
        // Only the most recently shown popup is returned, so a nested picker must be read right
        // after it opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a profile field's edit popup, lets edit fill it in, saves, and closes the confirmation. */
    private static void editField(PersonalActivity personal, int rowId, Consumer<View> edit) {
        click(personal.findViewById(rowId));
        PopupWindow popup = latestPopup();
        View content = popup.getContentView();
        edit.accept(content);
        // Saving shows a confirmation dialog; closing it must also have dismissed the edit popup.
        click(content.findViewById(R.id.btn_preservation));
        click(dialogSaying("修改成功").findViewById(R.id.btn_sure));
        assertFalse(popup.isShowing());
    }

    /**
     * Finds an address row by its shown name rather than its position, since the list changes as
     * addresses are added and removed; null when no row matches, which the deletion wait relies
     * on.
     */
    private static View row(Activity activity, String name) {
        ViewGroup list = laidOut(activity.findViewById(R.id.address_list));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameView = list.getChildAt(i).findViewById(R.id.name);
            if (nameView != null && name.equals(text(nameView))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void pickCity(String province, String city, String district) {
        View picker = latestPopup().getContentView();
        // The lists are picked in the order province, city, district, each after the click on the
        // one before; the confirm button then writes the three names joined by spaces.
        pickNamed(picker.findViewById(R.id.province_list), province);
        pickNamed(picker.findViewById(R.id.city_list), city);
        pickNamed(picker.findViewById(R.id.district_list), district);
        click(picker.findViewById(R.id.btn_city_sure));
    }

    @SuppressWarnings("unchecked")
    private static void pickNamed(ListView list, String name) {
        // getPosition gives -1 for a missing name, which fails with the name as message; the
        // position is passed both as position and as id.
        int position = ((ArrayAdapter<String>) list.getAdapter()).getPosition(name);
        assertTrue(name, position >= 0);
        list.performItemClick(null, position, position);
    }

    @Test
    public void hubShowsCountersAndKeepsWechatSwitch() {
        MainActivity main = login();
        SettingMainActivity hub = openSettings(main);
        // The remaining-hours counter is awaited as the sign that the user's data has loaded
        // before the other counters are read.
        waitUntil(() -> text(hub, R.id.course_num).equals("剩余课时：20"));
        assertEquals("Tommy", text(hub, R.id.user_name));
        assertEquals("12.5", text(hub, R.id.honghua_num));
        assertEquals("3", text(hub, R.id.huanghua_num));
        assertEquals("2", text(hub, R.id.zuanshi_num));

        // Switching WeChat messages off is stored as weixin_message 1, and a newly opened hub
        // shows it still off while the message switch stays on.
        click(hub.buttonWechat);
        waitUntil(() -> hub.buttonWechat.getDrawable() == hub.imageSwitchOff);
        assertEquals(1, user().get("weixin_message").getAsInt());

        SettingMainActivity again = openSettings(main);
        waitUntil(() -> again.buttonWechat.getDrawable() == again.imageSwitchOff);
        assertTrue(again.buttonMessage.getDrawable() == again.imageSwitchOn);
    }

    @Test
    public void comingBackToTheHubTakesNoNewThreadEachTime() {
        login();
        ActivityController<SettingMainActivity> hub = Robolectric.buildActivity(SettingMainActivity.class).setup();
        waitUntil(() -> text(hub.get(), R.id.course_num).equals("剩余课时：20"));
        // Six returns to the hub must add fewer than three RxCachedThreadScheduler threads, so
        // returning must not keep a new thread each time.
        long before = liveThreads("RxCachedThreadScheduler");
        for (int i = 0; i < 6; i++) {
            hub.pause().stop().restart().resume();
            settle();
        }
        assertTrue(liveThreads("RxCachedThreadScheduler") - before < 3);
    }

    @Test
    public void logOutReturnsToLoginAndNextStartDoesNotLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until NetworkManager holds a WebSocket before the form is filled in and submitted.
        waitUntil(() -> NetworkManager.getInstance().getWebSocket() != null);
        ((TextView) login.findViewById(R.id.txt_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.txt_password)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.check_box_save_type)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = startedActivity(login, MainActivity.class);
        // Ticking the save box stores auto_login as true.
        assertTrue(login.getSharedPreferences("login_info", Context.MODE_PRIVATE).getBoolean("auto_login", false));

        SettingMainActivity hub = openSettings(main);
        click(hub.findViewById(R.id.btn_exit));
        LoginActivity next = startedActivity(hub, LoginActivity.class);
        // Reports a connected socket to the new login screen; with auto_login cleared by logging
        // out this must start nothing, and the save box must be unchecked.
        next.OnWebSocketStatusChanged(WebSocketStatus.connected);
        settle();
        assertNull(shadowOf(next).getNextStartedActivity());
        assertFalse(next.getSharedPreferences("login_info", Context.MODE_PRIVATE).getBoolean("auto_login", true));
        assertFalse(((CheckBox) next.findViewById(R.id.check_box_save_type)).isChecked());
    }

    @Test
    public void profileFieldsEditedAndShownAgain() {
        SettingMainActivity hub = openSettings(login());
        PersonalActivity personal = openController(hub, R.id.btn_personal, PersonalActivity.class).get();
        waitUntil(() -> text(personal, R.id.eng_name_text).equals("Tommy"));

        // editField saves and closes the confirmation; the profile row updates only after that.
        editField(personal, R.id.eng_name, content -> ((EditText) content.findViewById(R.id.editText)).setText("Tom Lee"));
        waitUntil(() -> text(personal, R.id.eng_name_text).equals("Tom Lee"));

        editField(personal, R.id.birthday, content -> {
            click(content.findViewById(R.id.editText));
            View picker = latestPopup().getContentView();
            ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2016, 5, 1);
            click(picker.findViewById(R.id.btn_date_sure));
            assertEquals("2016-6-1", text(content.findViewById(R.id.editText)));
        });
        waitUntil(() -> text(personal, R.id.birthday_text).equals("2016-6-1"));

        editField(personal, R.id.tea_address, content -> {
            click(content.findViewById(R.id.editText));
            pickCity("湖北省", "武汉市", "江岸区");
        });
        waitUntil(() -> text(personal, R.id.tea_address_text).equals("湖北省 武汉市 江岸区"));

        assertEquals("Tom Lee", user().get("child_name_en").getAsString());
        assertEquals("2016-6-1", user().get("child_birthday").getAsString());
        assertEquals("湖北省 武汉市 江岸区", user().get("parent_addr").getAsString());
    }

    @Test
    public void sexPickedFromListIsStoredAsCode() {
        SettingMainActivity hub = openSettings(login());
        PersonalActivity personal = openController(hub, R.id.btn_personal, PersonalActivity.class).get();
        waitUntil(() -> text(personal, R.id.sex_text).equals("男"));

        editField(personal, R.id.sex, content -> {
            click(content.findViewById(R.id.editText));
            ((ListView) latestPopup().getContentView().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        });
        waitUntil(() -> text(personal, R.id.sex_text).equals("女"));
        assertEquals(1, user().get("child_sex").getAsInt());
    }

    /**
     * Requests an SMS code and waits until the store holds one for the phone, so tests can read
     * the code actually issued.
     */
    private ModifyPasswordActivity openModifyPassword() {
        SettingMainActivity hub = openSettings(login());
        PersonalActivity personal = openController(hub, R.id.btn_personal, PersonalActivity.class).get();
        ModifyPasswordActivity modify = openController(personal, R.id.change_assword, ModifyPasswordActivity.class).get();
        assertEquals("13800000001", text(modify, R.id.phone_editText));
        click(modify.findViewById(R.id.btn_get));
        waitUntil(() -> store.obj("sms_codes").has("13800000001"));
        return modify;
    }

    @Test
    public void passwordChangedThenLogsIn() {
        ModifyPasswordActivity modify = openModifyPassword();
        ((EditText) modify.findViewById(R.id.code_editText)).setText(store.obj("sms_codes").get("13800000001").getAsString());
        ((EditText) modify.findViewById(R.id.pwd_editText)).setText("newpass123");
        click(modify.findViewById(R.id.btn_preservation));
        dialogSaying("修改密码成功");
        assertEquals("newpass123", user().get("password").getAsString());

        login("13800000001", "newpass123");
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        ModifyPasswordActivity modify = openModifyPassword();
        String code = store.obj("sms_codes").get("13800000001").getAsString();
        ((EditText) modify.findViewById(R.id.code_editText)).setText(code.equals("111111") ? "222222" : "111111");
        ((EditText) modify.findViewById(R.id.pwd_editText)).setText("newpass123");
        click(modify.findViewById(R.id.btn_preservation));
        dialogSaying("验证码错误");
        assertEquals("abc12345", user().get("password").getAsString());
    }

    @Test
    public void shortPasswordIsNotSent() {
        ModifyPasswordActivity modify = openModifyPassword();
        String code = store.obj("sms_codes").get("13800000001").getAsString();
        ((EditText) modify.findViewById(R.id.code_editText)).setText(code);
        ((EditText) modify.findViewById(R.id.pwd_editText)).setText("abc123");
        click(modify.findViewById(R.id.btn_preservation));
        dialogSaying("请输入八位及以上密码");
        // A six-character password is refused on screen; settle lets any pending work finish
        // before checking that the password is unchanged and the issued code is still present.
        settle();
        assertEquals("abc12345", user().get("password").getAsString());
        assertTrue(store.obj("sms_codes").has("13800000001"));
    }

    @Test
    public void addressAddedEditedMadeDefaultDeleted() {
        SettingMainActivity hub = openSettings(login());
        ActivityController<DeliveryAddressActivity> list = openController(hub, R.id.btn_address, DeliveryAddressActivity.class);
        waitUntil(() -> row(list.get(), "王芳") != null);

        AddressModifyActivity add = openController(list.get(), R.id.btn_administration, AddressModifyActivity.class).get();
        ((EditText) add.findViewById(R.id.name_editText)).setText("李雷");
        ((EditText) add.findViewById(R.id.phone_editText)).setText("13900000000");
        // The region comes from the cascading picker and is later shown in the row, joined by
        // spaces with the detail line.
        click(add.findViewById(R.id.region_text));
        pickCity("上海市", "上海市", "浦东新区");
        ((EditText) add.findViewById(R.id.detail_editText)).setText("世纪大道8号");
        click(add.findViewById(R.id.btn_preservation));
        // Saving finishes the edit screen; back() then brings the list to the front, where the new
        // row is awaited.
        waitUntil(add::isFinishing);
        DeliveryAddressActivity screen = back(list);
        waitUntil(() -> row(screen, "李雷") != null);
        assertEquals("上海市 上海市 浦东新区 世纪大道8号", text(row(screen, "李雷").findViewById(R.id.txt_adress)));

        click(row(screen, "李雷").findViewById(R.id.btn_edit));
        // The edit screen is built from the intent the row's edit button started, so it gets the
        // same extras, and its detail field shows the existing address.
        AddressModifyActivity edit = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("世纪大道8号", text(edit.findViewById(R.id.detail_editText)));
        ((EditText) edit.findViewById(R.id.name_editText)).setText("韩梅梅");
        click(edit.findViewById(R.id.btn_preservation));
        waitUntil(edit::isFinishing);
        back(list);
        waitUntil(() -> row(screen, "韩梅梅") != null);

        // Making this address the default moves the delete button: the default row hides it
        // (INVISIBLE) and the other row shows it.
        click(row(screen, "韩梅梅").findViewById(R.id.is_default));
        click(dialogSaying("修改成功").findViewById(R.id.btn_sure));
        waitUntil(() -> row(screen, "王芳").findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, row(screen, "韩梅梅").findViewById(R.id.btn_delete).getVisibility());

        click(row(screen, "王芳").findViewById(R.id.btn_delete));
        // Deleting asks for confirmation first, then shows the success dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btn_sure));
        click(dialogSaying("修改成功").findViewById(R.id.btn_sure));
        waitUntil(() -> row(screen, "王芳") == null);

        // Only the edited address remains in the store, with its district as user_area and
        // defualt_flag set to 1.
        JsonArray addresses = user().getAsJsonArray("addresses");
        assertEquals(1, addresses.size());
        JsonObject kept = addresses.get(0).getAsJsonObject();
        assertEquals("韩梅梅", kept.get("user_name").getAsString());
        assertEquals("浦东新区", kept.get("user_area").getAsString());
        assertEquals(1, kept.get("defualt_flag").getAsInt());
    }

}
