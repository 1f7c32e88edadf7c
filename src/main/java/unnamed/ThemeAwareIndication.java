/*
 * Builds a ripple indication node during composition. createNode first settles the ripple color
 * and alpha from an explicit color state or from the theme mode and content color, and wraps each
 * in an updated state. It then walks up from the local view to a ViewGroup. In edit mode it
 * remembers a CommonRippleNode; otherwise it finds or adds a RippleHostLayout child, remembers a
 * ViewRippleNode tied to it, and launches an effect with the node and interaction source. The
 * startGroup and endGroup calls nest with the branches, so changing a branch means keeping its
 * group calls in step.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

public final class ThemeAwareIndication implements IndicationFactory
{
	public final boolean isBounded;
	public final ValueState colorState;

	public ThemeAwareIndication(boolean isBounded, UpdatedState colorState)
	{
		this.isBounded = isBounded;
		this.colorState = colorState;
	}

	@Override
	public IndicationNode createNode(InteractionHolder interactionSource, ComposeContext composer)
	{
		composer.startGroup(988743187);
		final int themeIndex = ((ThemeInfo) composer.consume(RippleDefaults.LOCAL_THEME)).mode;
		composer.startGroup(-1524341038);

		long color;
		// An explicit color other than UNSPECIFIED wins; only otherwise does the theme mode decide
		// the color.
		if (((ColorValue) this.colorState.getValue()).value != ColorValue.UNSPECIFIED)
		{
			color = ((ColorValue) this.colorState.getValue()).value;
		} else
		{

			// Mode 0 uses the fixed THEME_DEFAULT color; any other mode starts from the local
			// content color.
			switch (themeIndex)
			{
				case 0:
					composer.startGroup(2042140174);

					color = ColorValue.THEME_DEFAULT;
					ColorMath.luminance(color);
					composer.endGroup(false);
					break;
				default:
					composer.startGroup(550536719);

					color = ((ColorValue) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value;
					boolean isLightTheme = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_COLORS)).isLight();
					boolean isUiSpaceDark = ColorMath.luminance(color) <  0.5f;

					// In a dark theme, content with luminance under 0.5 is replaced by white, e.g.
					// 0.2 gives WHITE while 0.7 keeps the content color; a light theme always
					// keeps the content color.
					if (!isLightTheme && isUiSpaceDark)
					{
						color = ColorValue.WHITE;
					}
					composer.endGroup(false);
			}
		}

		composer.endGroup(false);
		// Both node types below receive this state and the alpha state, not the raw color and
		// alpha values.
		UpdatedState rippleColor = SharedUtils.rememberUpdated(new ColorValue(color), composer);

		RippleAlphaSet rippleAlpha;
		// Alpha is chosen apart from the color: mode 0 looks only at the luminance of
		// THEME_DEFAULT, so an explicit colorState never affects it.
		switch (themeIndex)
		{
			case 0:
				composer.startGroup(-1629816343);
				var isColorBright = ColorMath.luminance(ColorValue.THEME_DEFAULT) > 0.5f;
				rippleAlpha = isColorBright ? RippleDefaults.HIGH_CONTRAST_ALPHA : RippleDefaults.LOW_CONTRAST_ALPHA;
				composer.endGroup(false);
				break;
			default:
				composer.startGroup(-1419762518);
				// color is reused here only for the contrast test; rippleColor was already
				// captured above, so this assignment does not change the ripple color.
				color = ((ColorValue) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value;
				var isLightTheme = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL_COLORS)).isLight();
				// A light theme picks high-contrast alpha for bright content (luminance above 0.5)
				// and low-contrast alpha otherwise; a dark theme always uses DARK_THEME_ALPHA.
				if(isLightTheme){
					var isContentBright = ColorMath.luminance(color) > 0.5f;
					rippleAlpha = isContentBright ? RippleDefaults.HIGH_CONTRAST_ALPHA : RippleDefaults.LOW_CONTRAST_ALPHA;
				}else{
					rippleAlpha = RippleDefaults.DARK_THEME_ALPHA;
				}
				composer.endGroup(false);
				break;
		}
		UpdatedState rippleAlphaState = SharedUtils.rememberUpdated(rippleAlpha, composer);



		View view;
		composer.startGroup(331259447);
		composer.startGroup(-1737891121);
		View currentView = (View)composer.consume(AndroidLocals.LOCAL_VIEW);

		// Walk up until the nearest ViewGroup that can host the ripple view
		while (!(currentView instanceof ViewGroup)) {
			// Each step moves to the parent until a ViewGroup is reached; a parent that is not a
			// View means the view is detached, which is reported through Failures and ends with
			// null.
			ViewParent parent = currentView.getParent();
			if (!(parent instanceof View)) {
				Failures.illegalState(currentView, ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?", "Couldn't find a valid parent for ");
				return null;
			}

			currentView = (View)parent;
		}

		composer.endGroup(false);
		ViewGroup parentView = (ViewGroup)currentView;
		composer.startGroup(1643267286);
		RippleNodeBase indicationNode;

		// In edit mode no host view is added to the hierarchy; the CommonRippleNode is rebuilt
		// only when the interaction source or this indication changes, or when nothing is
		// remembered yet.
		if (parentView.isInEditMode()) {
			composer.startGroup(-3686552);
			boolean invalid = composer.changed(interactionSource) | composer.changed(this);
			Object remembered = composer.rememberedValue();
			if (invalid || remembered == ComposeConstants.EMPTY) {
				remembered = new CommonRippleNode(this.isBounded, rippleColor, rippleAlphaState);
				composer.updateRememberedValue(remembered);
			}

			composer.endGroup(false);
			indicationNode = (CommonRippleNode)remembered;
			composer.endGroup(false);
			composer.endGroup(false);
		} else {
			composer.endGroup(false);
			int childCount = parentView.getChildCount();
			int i = 0;
			View found;
			// Scans the parent's direct children for the first RippleHostLayout, so indications
			// under the same parent share one host layout.
			while(true) {
				if (i >= childCount) {
					found = null;
					break;
				}

				view = parentView.getChildAt(i);
				if (view instanceof RippleHostLayout) {
					found = view;
					break;
				}

				++i;
			}

			View v = found;
			// A host is added only when none exists, so later compositions do not stack extra host
			// layouts.
			if (v == null) {
				Context currentContext = parentView.getContext();
				Objects.requireNonNull(currentContext);
				v = new RippleHostLayout(currentContext);
				parentView.addView(v);
			}

			RippleHostLayout hostLayout = (RippleHostLayout)v;
			composer.startGroup(-3686095);
			boolean invalid = composer.changed(interactionSource);
			invalid |= composer.changed(this);
			// The host layout is part of the check, so a different host yields a new
			// ViewRippleNode.
			invalid |= composer.changed(hostLayout);
			Object remembered = composer.rememberedValue();
			if (invalid || remembered == ComposeConstants.EMPTY) {
				remembered = new ViewRippleNode(this.isBounded, rippleColor, rippleAlphaState, hostLayout);
				composer.updateRememberedValue(remembered);
			}

			composer.endGroup(false);
			indicationNode = (ViewRippleNode)remembered;
			composer.endGroup(false);
		}

		// The block is built from the interaction source and the node, and both are also passed to
		// the effect with it.
		CoroutineBlock continuation = new CoroutineBlock(interactionSource, indicationNode, null, 18);
		Effects.launchedEffect(indicationNode, interactionSource, continuation, composer);
		composer.endGroup(false);

		return indicationNode;
	}

	@Override
	public boolean equals(Object other) {
		// An identical object returns true at once; otherwise the other object must be a
		// ThemeAwareIndication with the same isBounded before colorState is compared with
		// Checks.areEqual.
		if (this == other) {
			return true;
		} else if (!(other instanceof ThemeAwareIndication)) {
			return false;
		} else {
			ThemeAwareIndication that = (ThemeAwareIndication)other;
			if (this.isBounded != that.isBounded) {
				return false;
			} else if (!DpUtil.equal(Float.NaN, Float.NaN)) {
				return false;
			} else {
				return Checks.areEqual(this.colorState, that.colorState);
			}
		}
	}

	@Override
	public int hashCode() {
		// The hash combines isBounded, a constant NaN term and the hash of colorState, the same
		// inputs equals looks at.
		var result = Boolean.hashCode(this.isBounded);
		result = HashUtil.floatHash(Float.NaN, result * 31, 31);
		return this.colorState.hashCode() + result;
	}
}
