/*
 * Plain mutable holder for one diet entry's title, subtitle, description and image string, each
 * with a getter and setter, no validation and no defaults, so unset fields read as null.
 */
package example.ninesol.com.bloodgroupdiet.h;

public class DietItem {

	String title;
	String subtitle;
	String description;
	String image;




	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

}
