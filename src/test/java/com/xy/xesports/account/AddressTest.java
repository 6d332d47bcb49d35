/*
 * Covers the shipping address screens against the test backend, whose "addresses" table the tests
 * both seed and read back. address() returns the backend's stored object, so waits on its fields
 * see the app's later changes; stored() reads the table afresh for counts and new rows. Most tests
 * log user 1 in and go Mine tab, settings, address list. row() waits for the RecyclerView to lay
 * out a row before handing it out. Areas are chosen in a picker laid over the edit screen, whose
 * confirm button pickerButton() finds by its text.
 */
package com.xy.xesports.account;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xy.xesports.AppDriver;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.exchange.FillInOrderActivity;
import com.xy.xesports.module.user.view.setting.address.EditAddressActivity;
import com.xy.xesports.module.user.view.setting.address.SettingMainActivity;
import com.xy.xesports.module.user.view.setting.address.ShippingAddressActivity;
import com.xy.xesports.ui.dialog.CustomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses: list, default, delete, add and edit with the area picker, pick one for an order. */
public class AddressTest extends AccountTestBase {

    /**
     * Seeds one address for user 1 with a fixed mobile. The app turns the three area ids into
     * names, and a row shows those names followed by the remark.
     */
    private JsonObject address(String name, int province, int city, int district, String remark, boolean isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", 1);
        a.addProperty("name", name);
        a.addProperty("mobile", "13800138000");
        a.addProperty("province_id", province);
        a.addProperty("city_id", city);
        a.addProperty("district_id", district);
        a.addProperty("remark", remark);
        a.addProperty("is_default", isDefault);
        return backend.state().insert("addresses", "address_id", a);
    }

    private ShippingAddressActivity addressesFromSettings() {
        // The stored user makes mine() wait for UserProvider to load it. Without a user, the
        // settings icon would open the login screen instead of settings.
        storeLoggedInUser(1);
        NewMainActivity main = mine();
        SettingMainActivity settings = tap(mineView(main), R.id.iv_setting, SettingMainActivity.class);
        return tap(settings, R.id.view_shipping_address, ShippingAddressActivity.class);
    }

    private View row(ShippingAddressActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Waits until the adapter is set and at least position + 1 rows are laid out, since
        // getChildAt counts only laid-out rows; row 1 needs two children.
        app.until(() -> rv.getAdapter() != null && rv.getChildCount() > position, 10000, "row " + position);
        return rv.getChildAt(position);
    }

    private List<JsonObject> stored() {
        // Reads user 1's rows on each call. The tests take index 1 as the address added after the
        // seeded one.
        return backend.state().findAll("addresses", "user_id", 1L);
    }

    @Test
    public void theListSetsTheDefaultAndDeletesAnAddress() {
        JsonObject home = address("Alex", 44, 3, 5, "Keyuan Road 1", true);
        JsonObject office = address("Alex office", 44, 3, 4, "Shennan Road 6008", false);
        ShippingAddressActivity list = addressesFromSettings();
        View first = row(list, 0);
        // newest first
        assertEquals("Alex office", text(first, R.id.tv_name));
        // The row's address text is the three area names and the remark run together with no
        // separators.
        assertEquals("广东省深圳市福田区Shennan Road 6008", text(first, R.id.tv_address));
        assertEquals(list.getString(R.string.set_default_address), text(first, R.id.tv_default));
        // Setting the default changes the backend's objects in place: the office gains the flag
        // and home loses it.
        click(first, R.id.tv_default);
        app.until(() -> office.get("is_default").getAsBoolean(), 10000, "the new default");
        assertFalse(home.get("is_default").getAsBoolean());
        // After the reload, row 0 is still the office address and now reads as the default.
        app.until(() -> list.getString(R.string.default_address).equals(text(row(list, 0), R.id.tv_default)), 10000, "the reload");
        // Row 1 is the home address. Deleting asks for confirmation in a CustomDialog before the
        // request goes out.
        click(row(list, 1), R.id.tv_delete);
        click(dialog(CustomDialog.class).findViewById(R.id.btn_to_sure));
        app.until(() -> stored().size() == 1, 10000, "the deletion");
        assertEquals("Alex office", stored().get(0).get("name").getAsString());
        // The adapter shrinks to one item only after the app reloads the list.
        app.until(() -> ((RecyclerView) list.findViewById(R.id.rv_address)).getAdapter().getItemCount() == 1, 10000, "one row");
    }

    @Test
    public void theFirstAddressIsAddedAsTheDefaultWithThePickedArea() {
        ShippingAddressActivity list = addressesFromSettings();
        // With no addresses the list shows tv_add_address and hides btn_add_address; once a row
        // exists it is the other way round.
        app.until(() -> list.findViewById(R.id.tv_add_address).getVisibility() == View.VISIBLE, 10000, "the empty list");
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_address).getVisibility());
        EditAddressActivity edit = tap(list, R.id.tv_add_address, EditAddressActivity.class);
        type(edit, R.id.et_input_consignee, "Alex");
        type(edit, R.id.et_phone_number, "13800138000");
        type(edit, R.id.et_address_detail, "Dongcheng 1");
        click(edit, R.id.tv_the_area_name);
        // the picker opens on the first province, city and district: submit it
        click(pickerButton(edit, edit.getString(R.string.sure)));
        // The area label joins the province, city and district names with " - ".
        assertEquals("北京市 - 市辖区 - 东城区", text(edit, R.id.tv_the_area_name));
        click(edit, R.id.btn_sure);
        app.until(edit::isFinishing, 10000, "the save");
        assertEquals(edit.getString(R.string.tips_add_success), ShadowToast.getTextOfLatestToast());
        JsonObject a = stored().get(0);
        // The picker's first entry is stored as province 11, city 1 and district 1, the ids the
        // app sends for it.
        assertEquals(11, a.get("province_id").getAsInt());
        assertEquals(1, a.get("city_id").getAsInt());
        assertEquals(1, a.get("district_id").getAsInt());
        // Being the user's only address, it is saved as the default.
        assertTrue(a.get("is_default").getAsBoolean());
        // The edit screen covered the list; resuming the list makes it reload and show the new
        // row, turning the add button visible.
        app.resumeTop();
        app.until(() -> list.findViewById(R.id.btn_add_address).getVisibility() == View.VISIBLE, 10000, "the list");
        assertEquals("北京市东城区Dongcheng 1", text(row(list, 0), R.id.tv_address));
    }

    @Test
    public void anEditedAddressKeepsItsAreaAndIsSaved() {
        JsonObject home = address("Alex", 44, 3, 5, "Keyuan Road 1", true);
        ShippingAddressActivity list = addressesFromSettings();
        click(row(list, 0), R.id.tv_edit);
        EditAddressActivity edit = app.untilTop(EditAddressActivity.class, 10000);
        assertEquals("Alex", text(edit, R.id.et_input_consignee));
        // The edit screen fills the area label from the stored ids, possibly after a lookup, hence
        // the wait for it to be non-empty.
        app.until(() -> !text(edit, R.id.tv_the_area_name).isEmpty(), 10000, "the area");
        assertEquals("广东省 - 深圳市 - 南山区", text(edit, R.id.tv_the_area_name));
        type(edit, R.id.et_address_detail, "Keyuan Road 2");
        click(edit, R.id.btn_sure);
        app.until(edit::isFinishing, 10000, "the save");
        assertEquals(edit.getString(R.string.tips_save_success), ShadowToast.getTextOfLatestToast());
        // The save updates the same stored row: the new remark, the unchanged district and still a
        // single address.
        assertEquals("Keyuan Road 2", home.get("remark").getAsString());
        assertEquals(5, home.get("district_id").getAsInt());
        assertEquals(1, stored().size());
    }

    @Test
    public void aBadPhoneOrNoAreaIsNotSentAndAPlainAddIsNotTheDefault() {
        address("Alex", 44, 3, 5, "Keyuan Road 1", true);
        ShippingAddressActivity list = addressesFromSettings();
        row(list, 0);
        EditAddressActivity edit = tap(list, R.id.btn_add_address, EditAddressActivity.class);
        type(edit, R.id.et_input_consignee, "Zoe");
        type(edit, R.id.et_phone_number, "1380013");
        type(edit, R.id.et_address_detail, "Somewhere 9");
        // A seven-digit phone is refused with a toast before the area is checked, and nothing is
        // sent.
        click(edit, R.id.btn_sure);
        assertEquals(edit.getString(R.string.tips_please_input_mobile), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_phone_number, "13800138003");
        click(edit, R.id.btn_sure);
        // With a valid phone the missing area is refused next; no POST /user/v1/address has gone
        // out so far.
        assertEquals(edit.getString(R.string.tips_please_choose_goods_area), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("POST /user/v1/address"));
        click(edit, R.id.tv_the_area_name);
        click(pickerButton(edit, edit.getString(R.string.sure)));
        click(edit, R.id.btn_sure);
        app.until(edit::isFinishing, 10000, "the save");
        // The address added beside an existing default is not the default, and no PUT to the
        // addresses was made to move the default.
        assertEquals(2, stored().size());
        assertFalse(stored().get(1).get("is_default").getAsBoolean());
        assertFalse(requested("PUT /user/v1/addresses"));
    }

    @Test
    public void anOrderGetsTheAddressPickedFromTheList() {
        address("Alex", 44, 3, 5, "Keyuan Road 1", false);
        // The order screen is opened directly with user 1 set in UserProvider. Tapping its address
        // opens the list for picking, and a tapped row finishes the list with a result.
        UserProvider.getInstance().setUserBean(storeLoggedInUser(1));
        FillInOrderActivity order = open(FillInOrderActivity.class);
        click(order, R.id.tv_address);
        ShippingAddressActivity list = app.untilTop(ShippingAddressActivity.class, 10000);
        click(row(list, 0));
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed to the order screen with receiveResult,
        // standing for the return to it.
        shadowOf(order).receiveResult(new Intent(order, ShippingAddressActivity.class),
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The order's address line shows the name and mobile separated by two spaces.
        assertEquals("Alex  13800138000", text(order, R.id.tv_address));
    }

    /** The picker's button with that text (the picker is laid over the screen's content). */
    private static View pickerButton(EditAddressActivity edit, String label) {
        // Searches from the decor view so the overlay, which sits outside the content view, is
        // reached too.
        View found = find(edit.getWindow().getDecorView(), label);
        if (found == null) {
            // The message lists every text on the screen, to show what was there instead.
            throw new AssertionError("no " + label + " in " + AppDriver.texts(edit.getWindow().getDecorView()));
        }
        return found;
    }

    private static View find(View v, String label) {
        // The screen's own btn_sure never matches, so only another view with that text, such as
        // the picker's, is returned. Children are searched last to first, so later-added views
        // such as the overlay are found first.
        if (v instanceof TextView && !(v.getId() == R.id.btn_sure) && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
