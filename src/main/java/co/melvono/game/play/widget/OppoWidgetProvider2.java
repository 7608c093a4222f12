/*
 * Adds nothing of its own; all behavior is inherited from SingleWidgetProvider.
 */
package co.melvono.game.play.widget;

public final class OppoWidgetProvider2 extends SingleWidgetProvider {
}
