/*
 * Prints four generated resource ids from R as hexadecimal, one per line, for inspecting how they
 * are numbered.
 */
import com.IxraRex.SpeedBagger.R;

public class ShowIds {
    public static void main(String[] args) {
        // The %08x format pads each id to eight hex digits so that its byte fields line up across
        // rows.
        System.out.printf("R.layout.main     = 0x%08x%n", R.layout.main);
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.raw.hit         = 0x%08x%n", R.raw.hit);
        System.out.printf("R.drawable.icon   = 0x%08x%n", R.drawable.icon);
    }
}
