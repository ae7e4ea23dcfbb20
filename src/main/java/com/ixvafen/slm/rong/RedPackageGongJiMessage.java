/*
 * Defines the Rong IM message content registered under the tag RentMessageContent. It carries an
 * id, a name, a style name, deal and price codes, a price and fangshi, all as strings. The content
 * travels in two forms. encode writes the fields as a UTF-8 JSON object, and the byte[]
 * constructor reads them back by the same keys. writeToParcel and the Parcel constructor copy the
 * fields in a fixed order for passing within Android. Each pair must be changed together: a key
 * added to encode alone is ignored on decode, and a parcel position changed on one side alone
 * shifts values into the wrong fields.
 */
package com.ixvafen.slm.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RentMessageContent", flag = 3)
public class RedPackageGongJiMessage extends MessageContent {
	/**
	 * Every field is a String, including price and the numeric codes. Any of them may be null when
	 * its key is absent from the received JSON.
	 */
	private String rentId;
	private String name;
	private String deal_type;
	private String style_name;
	private String price_type;
	private String price;
	private String fangshi;

	public String getFangshi() {
		return fangshi;
	}

	public void setFangshi(String fangshi) {
		this.fangshi = fangshi;
	}


	public String getRentId() {
		return rentId;
	}

	public void setRentId(String rentId) {
		this.rentId = rentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}




	public String getDeal_type() {
		return deal_type;
	}

	public void setDeal_type(String deal_type) {
		this.deal_type = deal_type;
	}

	public String getStyle_name() {
		return style_name;
	}

	public void setStyle_name(String style_name) {
		this.style_name = style_name;
	}

	public String getPrice_type() {
		return price_type;
	}

	public void setPrice_type(String price_type) {
		this.price_type = price_type;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * Builds the content from received bytes, copying each key only if it is present, so a missing
	 * key leaves its field null. For example, {"name":"A","price_type":"2"} sets name and
	 * price_type and leaves the other five fields null.
	 */
	public RedPackageGongJiMessage(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// Malformed JSON throws inside the JSONObject constructor, so no field is set. The
		// exception is only logged, and the object is still created with every field null.
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			if (jsonObj.has("name")) {
				setName(jsonObj.optString("name"));
			}
			if (jsonObj.has("deal_type")) {
				setDeal_type(jsonObj.optString("deal_type"));
			}

			if (jsonObj.has("style_name")) {
				setStyle_name(jsonObj.optString("style_name"));
			}
			if (jsonObj.has("price_type")) {
				setPrice_type(jsonObj.optString("price_type"));
			}
			if (jsonObj.has("price")) {
				setPrice(jsonObj.optString("price"));
			}
			if (jsonObj.has("fangshi")) {
				setFangshi(jsonObj.optString("fangshi"));
			}
			if (jsonObj.has("rentId")) {
				setRentId(jsonObj.optString("rentId"));
			}

		} catch (JSONException e) {
			Log.d("JSONException", e.getMessage());
		}
	}

	/**
	 * Parcelable requires this creator. It rebuilds each instance through the Parcel constructor,
	 * so reading mirrors writeToParcel.
	 */
	public static final Creator<RedPackageGongJiMessage> CREATOR = new Creator<RedPackageGongJiMessage>() {

		@Override
		public RedPackageGongJiMessage createFromParcel(Parcel source) {
			return new RedPackageGongJiMessage(source);
		}
		@Override
		public RedPackageGongJiMessage[] newArray(int size) {
			return new RedPackageGongJiMessage[size];
		}
	};

	/**
	 * Reads the seven fields in exactly the order writeToParcel writes them: rentId, name,
	 * deal_type, style_name, price_type, price, fangshi. Swapping two lines on either side puts
	 * values into the wrong fields without raising any error.
	 */
	public RedPackageGongJiMessage(Parcel in) {

		setRentId(ParcelUtils.readFromParcel(in));
		setName(ParcelUtils.readFromParcel(in));
		setDeal_type(ParcelUtils.readFromParcel(in));
		setStyle_name(ParcelUtils.readFromParcel(in));
		setPrice_type(ParcelUtils.readFromParcel(in));
		setPrice(ParcelUtils.readFromParcel(in));
		setFangshi(ParcelUtils.readFromParcel(in));
	}



	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();

		try {

			// org.json removes a key when it is put with a null value. Null fields are therefore
			// left out of the JSON, and the has checks in the byte[] constructor bring them back
			// as null.
			jsonObj.put("rentId", getRentId());
			jsonObj.put("name", getName());
			jsonObj.put("deal_type", getDeal_type());
			jsonObj.put("style_name", getStyle_name());
			jsonObj.put("price_type", getPrice_type());
			jsonObj.put("price", getPrice());
			jsonObj.put("fangshi", getFangshi());

		} catch (JSONException e) {
			Log.e("JSONException", e.getMessage());
		}

		try {
			// The text is encoded as UTF-8, the same charset the byte[] constructor decodes with.
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when the UTF-8 conversion throws; in that case the caller receives null
		// instead of bytes.
		return null;
	}


	@Override
	public int describeContents() {
		// No file descriptors are written into the parcel, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// This order is the contract that the Parcel constructor reads by, field for field.
		ParcelUtils.writeToParcel(dest, getRentId());
		ParcelUtils.writeToParcel(dest, getName());
		ParcelUtils.writeToParcel(dest, getDeal_type());
		ParcelUtils.writeToParcel(dest, getStyle_name());
		ParcelUtils.writeToParcel(dest, getPrice_type());
		ParcelUtils.writeToParcel(dest, getPrice());
		ParcelUtils.writeToParcel(dest, getFangshi());
	}

}
