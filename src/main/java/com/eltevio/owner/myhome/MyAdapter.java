/*
 * Feeds a ListView from the list held by HosesSinglton: the row count is that list's size, and
 * each row is built by inflating R.layout.list_fragment, filling its text fields from the entry at
 * the row's position and loading that entry's first download URL into the image with Picasso. The
 * adapter keeps no copy of the data, so a change to the shared list shows on screen only after the
 * owner of the adapter calls notifyDataSetChanged.
 */
package com.eltevio.owner.myhome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class MyAdapter extends BaseAdapter {


    /**
     * Used both to inflate rows and as the Picasso context; the posts screen passes the
     * application context here.
     */
    private Context context;


    public MyAdapter(Context context)
    {
        this.context = context;
    }


    /**
     * Removes the first equal element from the shared list; the ListView is not redrawn until the
     * caller also calls notifyDataSetChanged, as onChildRemoved does.
     */
    public void remove(Object object)
{
    HosesSinglton.getInstance().getLocationsArrayList().remove(object);

}

    public void update(int key)
    {
        HosesSinglton.getInstance().getLocationsArrayList().get(key);
    }

    @Override
    public int getCount() {

        // Read on each layout pass, so the number of rows follows the current size of the shared
        // list.
        return HosesSinglton.getInstance().getLocationsArrayList().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated for each position and is not attached to a parent.
        LinearLayout itemLayout = (LinearLayout) View.inflate(context,R.layout.list_fragment,null);

        TextView textView = (TextView) itemLayout.findViewById(R.id.tv1_price);
        TextView textView1 = (TextView) itemLayout.findViewById(R.id.tv_rome_number);
        TextView textView2 = (TextView) itemLayout.findViewById(R.id.tv_meter_size);
        TextView textView3 = (TextView) itemLayout.findViewById(R.id.tv_streat);
        TextView textView4 = (TextView) itemLayout.findViewById(R.id.tv_city);
        TextView textView5 = (TextView) itemLayout.findViewById(R.id.tv_cuntry);
        TextView textView6 = (TextView) itemLayout.findViewById(R.id.rent_or_sel_tv1);
        ImageView imageView = (ImageView)itemLayout.findViewById(R.id.imageView_list);

        // The price is shown with a dollar prefix and a space; for example, a price of 1200 gives
        // "$ 1200".
        textView.setText("$ " + HosesSinglton.getInstance().getLocationsArrayList().get(position).getPrice());
        textView1.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getNumber_of_rums());
        textView2.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getSize_in_meters());
        textView3.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getAdress());
        textView4.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getCity());
        textView5.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getLand());
        textView6.setText(HosesSinglton.getInstance().getLocationsArrayList().get(position).getRent_or_sele());


        // Only the first of the stored download URLs is used for the list picture.
        String image = HosesSinglton.getInstance().getLocationsArrayList().get(position).getDownloadUrl1();

        // A post with no first URL gets the bundled homeloxery drawable instead of a download.
        if(image != null)
        {
            // fit and centerCrop scale the picture to the ImageView's measured size and crop
            // whatever overflows.
            Picasso.with(context)
                    .load(image)
                    .fit()
                    .centerCrop()
                    .into(imageView);
        }else   {
            imageView.setImageResource(R.drawable.homeloxery);
        }






        return itemLayout;
    }
}
