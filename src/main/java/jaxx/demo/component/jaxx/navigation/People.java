package jaxx.demo.component.jaxx.navigation;

/**
 * An actor: a name and the class path of a picture.
 */
public class People {

    private final String name;

    private final String image;

    public People(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return name;
    }
}
