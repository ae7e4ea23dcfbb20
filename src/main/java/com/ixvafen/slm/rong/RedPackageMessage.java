/*
 * Carries a need card as a Rong message with nine string fields. KEYS, values() and set() list the
 * fields in one order, and that order drives both codecs. encode and the byte-array constructor
 * map it to JSON keys, while writeToParcel and the Parcel constructor map it to parcel positions.
 */
package com.ixvafen.slm.rong;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The need card sent from the chat's order panel (FastIPluginModule); the need side of
 * RedPackageGongJiMessage, with needId, create_time and sex. Stored and counted like it.
 */
@MessageTag(value = "NeedMessageContent", flag = 3)
public class RedPackageMessage extends MessageContent {
	/**
	 * Position i here, in values() and in set() must name the same field. A new field has to be
	 * added at the same index in all three places, or keys and values shift.
	 */
	private static final String[] KEYS = {"needId", "name", "deal_type", "create_time", "style_name",
			"price_type", "price", "sex", "fangshi"};
	private String needId;
	private String name;
	private String deal_type;
	private String create_time;
	private String style_name;
	private String price_type;
	private String price;
	private String sex;
	private String fangshi;

	public String getNeedId() {
		return needId;
	}

	public String getName() {
		return name;
	}

	public String getDeal_type() {
		return deal_type;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getStyle_name() {
		return style_name;
	}

	public String getPrice_type() {
		return price_type;
	}

	public String getPrice() {
		return price;
	}

	public String getSex() {
		return sex;
	}

	public String getFangshi() {
		return fangshi;
	}

	private String[] values() {
		return new String[]{needId, name, deal_type, create_time, style_name, price_type, price, sex, fangshi};
	}

	private void set(String[] v) {
		needId = v[0];
		name = v[1];
		deal_type = v[2];
		create_time = v[3];
		style_name = v[4];
		price_type = v[5];
		price = v[6];
		sex = v[7];
		fangshi = v[8];
	}

	/**
	 * Decodes the JSON FastIPluginModule.encode builds; a key missing from it leaves its field null.
	 */
	public RedPackageMessage(byte[] data) {
		String[] v = new String[KEYS.length];
		try {
			// A parse failure is caught and logged, which leaves every field null.
			JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
			for (int i = 0; i < KEYS.length; i++) {
				if (jsonObj.has(KEYS[i])) {
					// optString returns a JSON value that is not a string as text, so a price sent
					// as 12.5 is read as "12.5".
					v[i] = jsonObj.optString(KEYS[i]);
				}
			}
		} catch (JSONException | UnsupportedEncodingException e) {
			Log.d("JSONException", e.getMessage());
		}
		set(v);
	}

	public static final Creator<RedPackageMessage> CREATOR = new Creator<RedPackageMessage>() {
		@Override
		public RedPackageMessage createFromParcel(Parcel source) {
			return new RedPackageMessage(source);
		}

		@Override
		public RedPackageMessage[] newArray(int size) {
			return new RedPackageMessage[size];
		}
	};

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	public RedPackageMessage(Parcel in) {
		String[] v = new String[KEYS.length];
		for (int i = 0; i < KEYS.length; i++) {
			v[i] = ParcelUtils.readFromParcel(in);
		}
		set(v);
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();
		String[] v = values();
		try {
			for (int i = 0; i < KEYS.length; i++) {
				// org.json's put drops the key when the value is null, so a null field is absent
				// from the JSON and decodes back to null.
				jsonObj.put(KEYS[i], v[i]);
			}
			return jsonObj.toString().getBytes("UTF-8");
		} catch (JSONException | UnsupportedEncodingException e) {
			Log.e("JSONException", e.getMessage());
			// When encoding fails, callers get null instead of bytes.
			return null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes one entry per field, always nine, and the Parcel constructor reads them back in
		// the same order.
		for (String value : values()) {
			ParcelUtils.writeToParcel(dest, value);
		}
	}
}
