package app.keyboard2;

/**
 * One keyboard theme in the picker: its preview picture and whether it is the stored one.
 */
public class ThemeItem {
    private int picture;
    private boolean selected;

    public int getPicture() {
        return picture;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
