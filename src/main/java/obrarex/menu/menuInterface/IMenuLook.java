/*
 * Declares look tests over a model-view float matrix; one overload also takes X and Y.
 */
package obrarex.menu.menuInterface;

public interface IMenuLook {
    boolean isLookingAtObjectXOnly(float[] modelView);

    boolean isLookingAtObjectXOnly(float[] modelView, boolean notInJudgeZ);

    boolean isLookingAtObjectXY(float[] modelView, float x, float y);
}
