/*
 * Shows recipes as clickable cards in an AdapterView. Each row shows one DietItem's name, takes
 * its picture from a drawable whose name is derived from that text, and opens RecipeDetailActivity
 * on a tap. Taps are throttled through MainActivity.lastClickTime, a static timestamp that other
 * code can also update. Positions index straight into the recipes list, so the list must not
 * shrink while the view can still ask for rows.
 */
package example.ninesol.com.bloodgroupdiet.adapters;

import android.annotation.SuppressLint;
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

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.Activities.RecipeDetailActivity;
import example.ninesol.com.bloodgroupdiet.h.DietItem;

import java.util.ArrayList;

public class RecipeAdapter extends BaseAdapter {
	Context context;
	/**
	 * The constructor replaces this empty list with the caller's list reference, so getCount and
	 * getView read whatever that list holds at the time they are called.
	 */
	public ArrayList<DietItem> recipes= new ArrayList<DietItem>();
	private LayoutInflater inflater = null;
	/**
	 * Both card fields are overwritten on every getView call and end up holding the views of the
	 * most recently built row.
	 */
	CardView adView;
	CardView recipeCard;

	public RecipeAdapter(Context context,
			ArrayList<DietItem> recipes) {
		this.context = context;
		this.recipes = recipes;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return recipes.size();
	}

	public Object getItem(int position) {
		// Returns the boxed position itself, not the DietItem, so callers needing the recipe must
		// index recipes.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}


	public class ViewHolder {
		TextView recipeNames;
		ImageView recipeImage;
		CardView recipeCard;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call inflates a fresh row and ignores convertView, so the holder is never stored
		// with setTag; it only groups this row's views.
		final ViewHolder holder = new ViewHolder();
		View rowView;
		// With a null parent the root's layout parameters from the XML are not applied, which is
		// the warning suppressed above.
		rowView = inflater.inflate(R.layout.row_recipe_names, null);
		adView = (CardView) rowView.findViewById(R.id.bminativead);
		recipeCard = (CardView) rowView.findViewById(R.id.recipe_card);
		holder.recipeCard = (CardView) rowView.findViewById(R.id.recipe_card);
		holder.recipeImage = (ImageView) rowView.findViewById(R.id.recipe_image);
		holder.recipeNames = (TextView) rowView.findViewById(R.id.recipe_names_text);
		// The recipe name lives in the image field of DietItem, because DietDatabase stores
		// recipe_items there.
		holder.recipeNames.setText(recipes.get(position).getImage());

		// The drawable name is the lower-case recipe name without whitespace,
		// with '/', '&' or '\'' replaced by a digit
		String original = holder.recipeNames.getText().toString().toLowerCase().trim();

		// Only the first branch whose character is present applies. For example "Rice/Beans"
		// becomes "rice0beans", and "Fish & Chips" becomes "fish1chips". A name holding both '/'
		// and '&' only gets its '/' replaced. getIdentifier returns 0 when no drawable has the
		// derived name.
		if (original.contains("/")) {
			String imageName = original.replace("/", "0").replaceAll("\\s", "");
			int imageResource = context.getResources().getIdentifier(
					imageName, "drawable", context.getPackageName());
			holder.recipeImage.setImageResource(imageResource);
		} else if (original.contains("&")) {
			String imageName = original.replace("&", "1").replaceAll("\\s", "");
			int imageResource = context.getResources().getIdentifier(
					imageName, "drawable", context.getPackageName());
			holder.recipeImage.setImageResource(imageResource);
		} else if (original.contains("'")) {
			String imageName = original.replace("'", "3").replaceAll("\\s", "");
			int imageResource = context.getResources().getIdentifier(
					imageName, "drawable", context.getPackageName());
			holder.recipeImage.setImageResource(imageResource);
		}
		else {
			String imageName = original.replaceAll("\\s", "");
			int imageResource = context.getResources().getIdentifier(
					imageName, "drawable", context.getPackageName());
			holder.recipeImage.setImageResource(imageResource);
		}

		holder.recipeCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Ignore clicks that follow the previous one within a second
				if (SystemClock.elapsedRealtime() - MainActivity.lastClickTime >= 1000) {
					// The timestamp is static on MainActivity, so a tap recorded anywhere else
					// that uses it also blocks this card for a second.
					MainActivity.lastClickTime = SystemClock.elapsedRealtime();
					Intent i = new Intent(context,
							RecipeDetailActivity.class);
					// The extra is the same unmodified name shown in the row, not the derived
					// drawable name.
					i.putExtra("recipe_name", recipes.get(position).getImage());
					context.startActivity(i);
				}
			}
		});

		return rowView;
	}

}
