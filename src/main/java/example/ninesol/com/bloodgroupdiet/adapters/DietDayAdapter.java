/*
 * Lists diet days as cards, each showing the day's text and an image whose drawable name is
 * derived from that text. Tapping a card opens DietPlanDetailActivity with the day text and the
 * current BMI category. The count comes from dietDays, while getItem and getItemId both return the
 * position itself.
 */
package example.ninesol.com.bloodgroupdiet.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.DietPlanDetailActivity;
import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.bmi.DietPlanFragment;
import example.ninesol.com.bloodgroupdiet.h.StringHolder;

import java.util.ArrayList;

public class DietDayAdapter extends BaseAdapter {


    public ArrayList<StringHolder> dietDays = new ArrayList<>();
    Context context;
    private LayoutInflater inflater = null;

    public DietDayAdapter(Context context, ArrayList<StringHolder> dietDays) {
        this.context = context;
        this.dietDays = dietDays;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dietDays.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final DietDayViewHolder holder = new DietDayViewHolder();

        // A new row is inflated on every call and convertView is not reused. Because the parent is
        // null, the row root's layout params from XML are not applied.
        View rowView = inflater.inflate(R.layout.row_diet_day, null);

        holder.textView = (TextView) rowView.findViewById(R.id.diet_day_text);
        holder.textView.setText(dietDays.get(position).getValue());


        holder.imageView = (ImageView) rowView.findViewById(R.id.diet_day_image);
        String dayName = holder.textView.getText().toString().toLowerCase().trim();

        // look up the drawable named after the day text
        int imageResource = context.getResources().getIdentifier(dayName.replaceAll("\\s", ""), "drawable", context.getPackageName());

        holder.imageView.setImageResource(imageResource);

        holder.cardView = (CardView) rowView.findViewById(R.id.diet_day_card);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mis-clicking prevention
                if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime < 1000) {
                    return;
                } else {
                    MainActivity.lastClickTime = SystemClock.elapsedRealtime();
                }
                Intent intent = new Intent(context, DietPlanDetailActivity.class);
                // The static bmiCategory is read when the card is tapped, not when the row was
                // built.
                intent.putExtra("bmi_category", DietPlanFragment.bmiCategory);
                intent.putExtra("diet_day", holder.textView.getText().toString());
                context.startActivity(intent);
            }
        });
        return rowView;
    }

    public class DietDayViewHolder {
        TextView textView;
        ImageView imageView;
        CardView cardView;
    }
}
