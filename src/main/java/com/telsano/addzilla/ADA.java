/*
 * Supplies a list or grid with one plain TextView for each element of an int array, labelled with
 * its position. getCount is the array length. getView builds a new TextView on every call and does
 * not reuse convertView. getItem and getItemId return null and 0 for every position, and the
 * values in Numbers are never read.
 */
package com.telsano.addzilla;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ADA extends BaseAdapter{
    int Numbers[];
    private Context context;

    public ADA(Context context, int[] numbers) {
        this.context = context;
        this.Numbers = numbers;


        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Numbers.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(position));
        inflater.inflate(R.layout.custom_view, null);
        return textView;
    }
    LayoutInflater inflater;
}
