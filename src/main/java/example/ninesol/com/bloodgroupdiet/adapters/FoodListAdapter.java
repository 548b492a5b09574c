/*
 * Shows every food item in a row with secretor and non-secretor ratings, each shaded by rating,
 * and filters the rows by title. Unlike FoodItemAdapter, it keeps "Avoid" items and shows that
 * rating's text in the avoid colour. The filter records the first list it sees in
 * originalFoodItems and searches it each time. publishResults points foodItems at the result,
 * which getCount, getItem and getView read.
 */
package example.ninesol.com.bloodgroupdiet.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.h.DietItem;

import java.util.ArrayList;

public class FoodListAdapter extends ArrayAdapter implements Filterable {

    Context context;
    public ArrayList<DietItem> foodItems = new ArrayList<DietItem>();
    public ArrayList<DietItem> originalFoodItems;
    @Override
    public int getCount() {
        // The count follows foodItems, so after filtering it reflects the filtered list rather
        // than the one ArrayAdapter holds.
        return foodItems.size();
    }

    public FoodListAdapter(Context context, ArrayList<DietItem> foodItems) {
        super(context, 0, foodItems);
        this.context = context;
        // Keeps the caller's list by reference, the same list given to ArrayAdapter, so changes
        // the caller makes to it appear here until a filter result replaces it.
        this.foodItems = foodItems;
    }

    public DietItem getFoodItem(int position) {
        return foodItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public Object getItem(int position) {
        return getFoodItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate a new row view
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_food_item, parent, false);

        // Lookup view for data population
        TextView foodName = (TextView) convertView.findViewById(R.id.food_item_text);
        TextView secretor = (TextView) convertView.findViewById(R.id.secretor_text);
        TextView nonSecretor = (TextView) convertView.findViewById(R.id.non_secretor_text);
        View secretorView = (View) convertView.findViewById(R.id.view1);
        View nonSecretorView = (View) convertView.findViewById(R.id.view2);

        // Populate the data into the template view using the data object
        foodName.setText(foodItems.get(position).getTitle());
        secretor.setText(foodItems.get(position).getSubtitle());
        String secretorShadeCheck = secretor.getText().toString();
        // Ratings other than these three leave the shade view with its layout background.
        switch (secretorShadeCheck) {
            case "Beneficial":
                secretorView.setBackgroundColor(getContext().getResources().getColor(R.color.beneficial));
                break;

            case "Neutral":
                secretorView.setBackgroundColor(getContext().getResources().getColor(R.color.neutral));
                break;

            case "Avoid":
                secretorView.setBackgroundColor(getContext().getResources().getColor(R.color.avoid));
                break;
        }

        nonSecretor.setText(foodItems.get(position).getDescription());
        String nonSecretorShadeCheck = nonSecretor.getText().toString();

        switch (nonSecretorShadeCheck) {
            case "Beneficial":
                nonSecretorView.setBackgroundColor(getContext().getResources().getColor(R.color.beneficial));
                break;

            case "Neutral":
                nonSecretorView.setBackgroundColor(getContext().getResources().getColor(R.color.neutral));
                break;

            case "Avoid":
                nonSecretorView.setBackgroundColor(getContext().getResources().getColor(R.color.avoid));
                break;
        }


        // The font is loaded from assets on every getView call.
        Typeface myCustomFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
        foodName.setTypeface(myCustomFont);
        secretor.setTypeface(myCustomFont);
        nonSecretor.setTypeface(myCustomFont);
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily once and then reused, so originalFoodItems is captured only
        // once.
        if (filter == null) {
            filter = new FoodListFilter();
        }
        return filter;
    }

    private Filter filter;

    private class FoodListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<DietItem> tempList = new ArrayList<>();
            // Captured before publishResults replaces foodItems, so the caller's original list
            // becomes the source of every later search.
            if (originalFoodItems == null) {
                originalFoodItems = foodItems;
            }
            // A null constraint filters nothing out.
            results.values = originalFoodItems;
            if (constraint != null) {
                if (originalFoodItems != null && originalFoodItems.size() > 0) {
                    for (final DietItem item : originalFoodItems) {
                        // Only the title is lowercased, and the constraint is compared as given,
                        // so "app" matches "Apple" but "App" does not. An empty constraint matches
                        // every item.
                        if (item.getTitle().toLowerCase().contains(constraint.toString())) {
                            tempList.add(item);
                        }
                    }
                }
                results.values = tempList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering always stores an ArrayList, so this cast holds. From here on,
            // foodItems no longer refers to the list ArrayAdapter holds.
            foodItems = (ArrayList<DietItem>) results.values;
            notifyDataSetChanged();
        }
    }

}
