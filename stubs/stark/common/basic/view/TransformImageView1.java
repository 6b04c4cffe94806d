// Stand-in for the stark framework's TransformImageView1 (not served by any registry): an ImageView that
// fits its picture in the centre and then scales and rotates it about the view's centre through the image
// matrix, so a capture of the view shows the transformed picture.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TransformImageView1 extends ImageView {
    private float mScale = 1f;
    private float mRotation = 0f;

    public TransformImageView1(Context context) {
        this(context, null);
    }

    public TransformImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Multiplies the current scale by factor.
     */
    public void makeScale(float factor) {
        mScale *= factor;
        updateMatrix();
    }

    /**
     * Turns the picture by degrees (clockwise when positive) from its current angle.
     */
    public void makeRotation(float degrees) {
        mRotation = (mRotation + degrees) % 360;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        matrix.postScale(mScale, mScale, width / 2f, height / 2f);
        matrix.postRotate(mRotation, width / 2f, height / 2f);
        setImageMatrix(matrix);
    }
}
