/*
 * Prints selected int ids from the drawable table and the e_2 table, one println per id, labelled
 * with the table and field name; abc_ab_share_pack_mtrl_alpha and tooltip_frame_light are printed
 * from both tables.
 */
import com.lt.plugin.drawable;
import g.e.a.a.e_2;

/** Reads a few ids from both tables and prints each as name = value. */
public class ReadDrawables {
  public static void main(String[] args) {
    System.out.println(
        "drawable.abc_ab_share_pack_mtrl_alpha = " + drawable.abc_ab_share_pack_mtrl_alpha);
    // ic_nav_back is read the same way as the others, though it cannot serve as a switch case
    // label.
    System.out.println("drawable.ic_nav_back = " + drawable.ic_nav_back);
    System.out.println("drawable.md_nav_back = " + drawable.md_nav_back);
    System.out.println("drawable.tooltip_frame_light = " + drawable.tooltip_frame_light);
    System.out.println("e_2.abc_ab_share_pack_mtrl_alpha = " + e_2.abc_ab_share_pack_mtrl_alpha);
    System.out.println("e_2.ic_mtrl_chip_close_circle = " + e_2.ic_mtrl_chip_close_circle);
    System.out.println("e_2.tooltip_frame_light = " + e_2.tooltip_frame_light);
  }
}
