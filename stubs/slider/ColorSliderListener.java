package slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.jaltavia.color.chooser.ControlView;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Kind 1: the alpha slider of the colour chooser moved.
 */
public final class ColorSliderListener implements Function1 {
    public final ControlView controlView;
    public final int kind;

    public ColorSliderListener(ControlView controlView, int kind) {
        this.controlView = controlView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        controlView.setAlpha((Integer) value);
        return Unit.INSTANCE;
    }
}
