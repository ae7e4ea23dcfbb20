/*
 * Renders a chat message that carries a RedPackageGongJiMessage as a card in the Rong IM kit, and
 * opens a detail page when the card is tapped. newView inflates rong_gongji once and stores a
 * ViewHolder of its TextViews as the view's tag. The kit calls bindView after newView for each
 * reuse; bindView reads that tag back, shows one side marker based on the message direction, and
 * fills the text from the message's fields. getdanwei and getjylx turn numeric string codes into
 * display labels, and onItemClick passes the rentId and the sender to WebViewsActivity.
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
import com.ixvafen.slm.util.LogUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = RedPackageGongJiMessage.class, showReadState = true)
public class RedPackageGongJiItemProvider extends IContainerItemProvider.MessageProvider<RedPackageGongJiMessage> {
	/**
	 * Holds the card's TextViews, which newView looks up once, so bindView can reuse them on every
	 * rebind without more findViewById calls.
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
		View view = LayoutInflater.from(context).inflate(R.layout.rong_gongji, null);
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
		// Both side markers start hidden, and bindView reveals exactly one of them.
		holder.zuob.setVisibility(View.GONE);
		holder.youbian.setVisibility(View.GONE);
		// bindView casts this tag back to ViewHolder, so the tag has to be set before the view is
		// ever bound.
		view.setTag(holder);
		return view;
	}

	@Override
	public void bindView(View v, int position, RedPackageGongJiMessage content, UIMessage message) {
		ViewHolder holder = (ViewHolder) v.getTag();

		// Sent messages show zuob and received ones show youbian. Both are set on every bind
		// because a recycled view may still hold the other state.
		if (message.getMessageDirection() == Message.MessageDirection.SEND) {
			holder.zuob.setVisibility(View.VISIBLE);
			holder.youbian.setVisibility(View.GONE);
		} else {
			holder.zuob.setVisibility(View.GONE);
			holder.youbian.setVisibility(View.VISIBLE);
		}

		holder.bt.setText(content.getName());
		holder.tj1.setText(""+content.getStyle_name());
		// The same price_type code feeds both tj2 and dw. For "2", getdanwei gives 天, so tj2 reads
		// 按天 and dw reads /天.
		holder.tj2.setText("按" + getdanwei(content.getPrice_type()));
		// Concatenating with an empty string shows a null price as the text null instead of
		// failing.
		holder.jg.setText("" + content.getPrice());
		holder.dw.setText("/" + getdanwei(content.getPrice_type()));
		LogUtils.i("xxxxx","2="+content.getPrice());
		// A null deal_type is checked first and shows as empty text, because getjylx calls equals
		// on its argument.
		holder.jylx.setText("" + (content.getDeal_type() == null ? "" : getjylx(content.getDeal_type())));
	}

	/**
	 * Maps the deal_type code "1" to 担保交易 and "2" to 传统交易. Any other code gives an empty string.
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
	 * Maps a price_type code from "1" to "6" onto its unit label; for example, "3" gives 时. An
	 * unknown code gives an empty string, which leaves tj2 as just 按 and dw as just /.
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
	public Spannable getContentSummary(RedPackageGongJiMessage data) {
		// The summary the kit shows for this message is the card's name. A null name becomes empty
		// text.
		return new SpannableString(data.getName() == null ? "" : data.getName());
	}

	@Override
	public void onItemClick(View view, int position, RedPackageGongJiMessage content, UIMessage message) {
		// Opens the detail page with type 2 and the rentId as id. RedPackageItemProvider sends
		// type 1 with a needId for its own card.
		Intent intent = new Intent(view.getContext(), WebViewsActivity.class);
		intent.putExtra("type", 2);
		intent.putExtra("type2", 1);
		intent.putExtra("id",content.getRentId());
		// The card's sender owns it; the detail page reads the owner under "uesrid".
		intent.putExtra("uesrid", message.getSenderUserId());
		view.getContext().startActivity(intent);
	}

	/**
	 * A long press on this card does nothing.
	 */
	@Override
	public void onItemLongClick(View view, int position, RedPackageGongJiMessage content, UIMessage message) {

	}


}
