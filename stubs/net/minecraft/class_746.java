/* Stand-in for Minecraft's ClientPlayerEntity: keeps the chat shown. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
	public final class_634 field_3944 = new class_634(); // networkHandler
	public final List<String> chat = new ArrayList<>();

	public void method_7353(class_2561 message, boolean overlay) { chat.add(message.getString()); }
}
