/*
 * Shows a RedPackageMessage in the Rong IM chat list as a card, and opens a detail page when it is
 * tapped. newView inflates rong_xx and caches its TextViews in a ViewHolder stored as the view's
 * tag. bindView takes that holder back and fills in the card: the side marker set by message
 * direction, title, style, price unit, sex limit, creation time, price and deal type. getdanwei
 * and getjylx translate the numeric string codes, and onItemClick hands the needId and the sender
 * to WebViewsActivity.
 */
package com.ixvafen.slm.rong;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.WebViewsActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = RedPackageMessage.class, showReadState = true)
public class RedPackageItemProvider extends IContainerItemProvider.MessageProvider<RedPackageMessage> {
	/**
	 * Keeps the TextViews found once in newView so that each rebind only sets text and visibility.
	 */
	private static class ViewHolder{
		TextView zuob;
		TextView youbian;
		TextView bt;
		TextView tj1;
		TextView tj2;
		TextView tj3;
		TextView time;
		TextView jg;
		TextView dw;
		TextView fangshi;
		TextView jylx;
	}

	@Override
	public View newView(Context context, ViewGroup group) {
		View view = LayoutInflater.from(context).inflate(R.layout.rong_xx, null);
		ViewHolder holder = new ViewHolder();
		holder.zuob = (TextView) view.findViewById(R.id.zuob);
		holder.youbian = (TextView) view.findViewById(R.id.youbian);
		holder.bt = (TextView) view.findViewById(R.id.bt);
		holder.tj1 = (TextView) view.findViewById(R.id.tj1);
		holder.tj2 = (TextView) view.findViewById(R.id.tj2);
		holder.tj3 = (TextView) view.findViewById(R.id.tj3);
		holder.jg = (TextView) view.findViewById(R.id.jg);
		holder.dw = (TextView) view.findViewById(R.id.dw);
		holder.time = (TextView) view.findViewById(R.id.time);
		holder.jylx = (TextView) view.findViewById(R.id.jylx);
		// Neither marker is visible until bindView picks one according to direction.
		holder.zuob.setVisibility(View.GONE);
		holder.youbian.setVisibility(View.GONE);
		// bindView depends on this tag being a ViewHolder, so the tag has to be in place before
		// the first bind.
		view.setTag(holder);
		return view;
	}

	@Override
	public void bindView(View v, int position, RedPackageMessage content, UIMessage message) {
		ViewHolder holder = (ViewHolder) v.getTag();

		// The sender's own card shows zuob and a received card shows youbian. Both visibilities
		// are set on every bind so that a reused view drops its previous state.
		if (message.getMessageDirection() == Message.MessageDirection.SEND) {
			holder.zuob.setVisibility(View.VISIBLE);
			holder.youbian.setVisibility(View.GONE);
		} else {
			holder.zuob.setVisibility(View.GONE);
			holder.youbian.setVisibility(View.VISIBLE);
		}

		holder.bt.setText(content.getName());
		holder.tj1.setText(""+content.getStyle_name());
		holder.tj2.setText("按" + getdanwei(content.getPrice_type()));
		// Only the code "1" gives 限男性. Every other value, including an empty string, shows 限女性.
		holder.tj3.setText(content.getSex().equals("1") ? "限男性" : "限女性");
		// The creation time is shown as received. Concatenation turns a null value into the text
		// null.
		holder.time.setText("" + content.getCreate_time());
		holder.jg.setText("" + content.getPrice());
		// dw repeats the unit used in tj2. With price "50" and price_type "1", jg shows 50 and dw
		// shows /月.
		holder.dw.setText("/" + getdanwei(content.getPrice_type()));
		holder.jylx.setText("" + (content.getDeal_type() == null ? "" : getjylx(content.getDeal_type())));
	}

	/**
	 * Returns 担保交易 for "1" and 传统交易 for "2". Anything else maps to an empty label.
	 */
	String getjylx(String bs){
	    String dw = "";
	    if(bs.equals("1")){
	        dw = "担保交易";
        }else if(bs.equals("2")){
            dw = "传统交易";
        }
	    return dw;
    }

	/**
	 * Unit labels by code: "1" 月, "2" 天, "3" 时, "4" 次, "5" 工时, "6" 条. Any other code yields an
	 * empty string.
	 */
	String getdanwei(String bs){
	    String dw = "";
	    if(bs.equals("1")){
	        dw = "月";
        }else if(bs.equals("2")){
	        dw = "天";
        }else if(bs.equals("3")){
            dw = "时";
        }else if(bs.equals("4")){
            dw = "次";
        }else if(bs.equals("5")){
            dw = "工时";
        }else if(bs.equals("6")){
            dw = "条";
        }
	    return dw;
    }


	@Override
	public Spannable getContentSummary(RedPackageMessage data) {
		// The kit's summary for this message is the name, with null shown as empty text.
		return new SpannableString(data.getName() == null ? "" : data.getName());
	}

	@Override
	public void onItemClick(View view, int position, RedPackageMessage content, UIMessage message) {
		// Detail page launch with type 1 and the needId as id, in contrast to the type 2 and
		// rentId that RedPackageGongJiItemProvider sends.
		Intent intent = new Intent(view.getContext(), WebViewsActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("type2", 1);
		intent.putExtra("id",content.getNeedId());
		// The card's sender owns it; the detail page reads the owner under "uesrid".
		intent.putExtra("uesrid", message.getSenderUserId());
		view.getContext().startActivity(intent);
	}

	@Override
	public void onItemLongClick(View view, int position, RedPackageMessage content, UIMessage message) {

	}


}
