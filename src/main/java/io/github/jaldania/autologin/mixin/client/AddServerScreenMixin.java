package io.github.jaldania.autologin.mixin.client;

import io.github.jaldania.autologin.access.ServerInfoAutoLogin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_422;
import net.minecraft.class_437;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a text field for the per-server login command on the Add Server screen (net.minecraft.class_422).
 * Widgets below the server name field are moved down after init to make room for it.
 */
@SuppressWarnings("ALL")
@Environment(EnvType.CLIENT)
@Mixin(class_422.class)
public abstract class AddServerScreenMixin extends class_437 {

	@Shadow private class_342 field_2474; // server name field
	@Shadow @Final private class_642 field_2469; // server info being edited.

	private class_342 commandField;

	protected AddServerScreenMixin(class_2561 title) { super(title); }

	/**
	 * After the original screen initializes, we:
	 * 1. Compute Y positions.
	 * 2. Create the text field for the login command.
	 * 3. Write initial text from stored ServerInfo and add the field.
	 * 4. Shift other widgets down to prevent overlap.
	 */
	@Inject(method = "method_25426", at = @At("TAIL"))
	private void init(CallbackInfo ci) {
		final int GAP = 10; // vertical gap between fields.
		final int LABEL_HEIGHT = 9; // default text renderer height.
		final int FIELD_HEIGHT = 20; // MC default field height.
		// TOTAL = 9 + 20 + 10 = 39 pixels, the amount every lower widget is shifted down.
		final int TOTAL = LABEL_HEIGHT + FIELD_HEIGHT + GAP; // space consumed by label, box, spacing.

		// For example, a name field at y=66 with height 20 gives labelY 96 and fieldY 107.
		int labelY = this.field_2474.method_46427() + this.field_2474.method_25364() + GAP;
		int fieldY = labelY + LABEL_HEIGHT + 2; // +2 padding between label text & field.

		// Centered horizontally: 200 wide, starting at width/2 - 100.
		this.commandField = new class_342(this.field_22793, this.field_22789 / 2 - 100, fieldY, 200, FIELD_HEIGHT, class_2561.method_43470("Login Command"));
		this.commandField.method_1880(256);
		String existing = ((ServerInfoAutoLogin) this.field_2469).autoLogin$getServerLoginCommand();
		// A null stored command is shown as an empty field.
		this.commandField.method_1852(existing != null ? existing : ""); // restore previously saved command.
		this.method_37063(this.commandField); // register widget.

		// Shift existing widgets below the field so they don't overlap.
		for (var element : this.method_25396()) {
			// The loop runs after the field was added, so it must skip itself; it was already
			// placed at fieldY.
			if (element instanceof class_339 widget) {
				if (widget == this.commandField) continue;
				// Only widgets whose top is strictly below the name field's top move; the name
				// field and anything above stay.
				if (widget.method_46427() > this.field_2474.method_46427()) {
					widget.method_46419(widget.method_46427() + TOTAL);
				}
			}
		}
	}

	/**
	 * Renders a label above the command text field.
	 */
	@Inject(method = "method_25394", at = @At("TAIL"))
	private void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		final int GAP = 10;
		// Recomputed every frame from the name field's position; GAP must match the value in init
		// so the label sits above the field.
		int labelY = this.field_2474.method_46427() + this.field_2474.method_25364() + GAP;
		context.method_27535(this.field_22793, class_2561.method_43470("Login Command"), this.field_22789 / 2 - 100 + 1, labelY, 0xFFA0A0A0);
	}

	/**
	 * Preserve command when screen is resized.
	 */
	@Inject(method = "method_25410", at = @At("HEAD"))
	private void beforeResize(int width, int height, CallbackInfo ci) {
		// init reads the stored command back, so writing it first keeps typed text if init runs
		// again. The value lands in the ServerInfo immediately, not only on confirm.
		if (this.commandField != null) {
			((ServerInfoAutoLogin) this.field_2469).autoLogin$setServerLoginCommand(this.commandField.method_1882());
		}
	}

	/**
	 * Save command into the ServerInfo when user clicks "Add" (or equivalent confirm action).
	 */
	@Inject(method = "method_2172", at = @At("HEAD"))
	private void addAndClose(CallbackInfo ci) {
		// Runs at HEAD, before the original confirm logic; commandField is assumed set by init and
		// is not null-checked.
		String loginCommand = this.commandField.method_1882();
		((ServerInfoAutoLogin) this.field_2469).autoLogin$setServerLoginCommand(loginCommand);
	}
}
