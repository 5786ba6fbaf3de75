/*
 * Draws a GL_TEXTURE_EXTERNAL_OES texture across the whole clip-space square with OpenGL ES 2.0.
 * It either copies the texture's colours or maps each pixel's luma onto a palette that runs from
 * dark blue to dark red. The constructor fills direct native-order buffers with the quad corners,
 * two sets of texture coordinates and the fan index list. It then links one program from the
 * shared vertex shader and the fragment shader its flag picks, and caches both attribute
 * locations. Each drawTexture call binds that program and the given texture on unit 0, points the
 * attributes at the buffers, issues one indexed triangle fan and disables the attributes again;
 * construction and every draw need a current GL context on the calling thread.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OES纹理绘制
 */

public class OesTextureDrawer {

    /**
     * Quad corners in clip space. GL reads this client-side buffer at draw time from its current
     * position, so it must stay at position 0 and alive for as long as the drawer is used.
     */
    private FloatBuffer vertexBuffer;
    /**
     * Per-corner texture coordinates used when drawTexture is called with flip set to false.
     */
    private FloatBuffer textureBuffer;
    /**
     * The same four corners with every s replaced by 1 - s, used when flip is true.
     */
    private FloatBuffer flippedTextureBuffer;
    /**
     * Four one-byte indices handed to glDrawElements, matching the GL_UNSIGNED_BYTE type given
     * there.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Linked once in the constructor and never replaced, so the shading mode is fixed for the
     * drawer's lifetime.
     */
    private int program;
    /**
     * Looked up once after linking; GL returns -1 for a name that is not an active attribute of
     * the program.
     */
    private int positionHandle;
    private int textureHandle;
    /**
     * Each corner carries only x and y; because vPosition is a vec4, GL fills the missing z with 0
     * and w with 1.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * 2 floats × 4 bytes = 8 bytes between consecutive corners, which is the same as tight
     * packing.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4; // 4 bytes per float

    /**
     * Shared vertex stage: it passes each corner's clip-space position through unchanged and hands
     * its texture coordinate to the fragment stage, which receives it interpolated across the
     * quad.
     */
    private final String VERTEX_SHADER =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";
    // The fragment shader.
    private final String PASSTHROUGH_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";
    //灰图
    private final String GRAYSCALE_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                    "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                    "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                    "}";
    // The fragment shader for a yellow tint.
    private final String TINT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
                    "}";
    // The fragment shader that flips the Y axis.
    private final String FLIP_Y_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                    "   gl_FragColor = color;" +
                    "}";
    private final String BLUE_TINT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
                    "}";
    private final String INVERT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
                    "}";

    /**
     * COLORMAP_COOL 颜色映射表
     */
    private final String COOL_COLORMAP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";
    /**
     * COLORMAP_HOT 颜色映射表
     */
    private final String HOT_COLORMAP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.25) {\n" +
                    "        color = mix(c0, c1, gray * 4.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                    "    } else {\n" +
                    "        color = c3;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";
    /**
     * COLORMAP_HOT 颜色映射表
     */
    private final String HOT_RGB_COLORMAP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * COLORMAP_JET 颜色映射表
     */
    private final String JET_COLORMAP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * 温度图
     */
    private final String HEAT_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                    "    gl_FragColor = vec4(heatColor,1.0);" +
                    "}";


    /**
     * Maps luma onto eight anchor colours from dark blue (c0) through cyan, green and yellow to
     * dark red (c7). gray uses weights 0.299, 0.587 and 0.114, then each 0.125-wide band blends
     * two anchors with a factor scaled by 8. For example, gray 0.3 falls in the band [0.25,
     * 0.375). It gets factor (0.3 - 0.25) × 8 = 0.4, and mix(c2, c3, 0.4) = (0.2, 0.7, 0.8). Alpha
     * is always 1, whatever the source alpha.
     */
    private final String RGBA_COLORMAP_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    //对应RGBA的值\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c4, c5, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";


    /**
     * Four corners of the full clip-space square in counter-clockwise order. Both fan triangles
     * therefore face front under GL's default glFrontFace(GL_CCW), which matters because
     * drawTexture turns on face culling.
     */
    private static final float QUAD_VERTICES[] = {
            -1.0f, 1.0f,        // top left
            -1.0f, -1.0f,        // bottom left
            1.0f, -1.0f,        // bottom right
            1.0f, 1.0f,        //  top right
    };

    /**
     * Pairs corners with (s, t): top-left (0,1), bottom-left (1,1), bottom-right (1,0), top-right
     * (0,0). So moving down the screen raises s from 0 to 1, and moving right lowers t from 1 to
     * 0. The texture's s axis therefore runs vertically on screen and its t axis horizontally.
     */
    private final static float TEXTURE_COORDS_NORMAL[] = {
            0.0f, 1.0f,        // top left
            1.0f, 1.0f,        // bottom left
            1.0f, 0.0f,        // bottom right
            0.0f, 0.0f,        //  top right
    };
    /**
     * Matches the normal set with s mirrored, e.g. top-left (0,1) becomes (1,1). Since s runs down
     * the screen, the drawn image is mirrored top to bottom.
     */
    private final static float TEXTURE_COORDS_FLIPPED[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * As a triangle fan these indices form triangles (0,1,2) and (0,2,3). The two share the
     * diagonal from top-left to bottom-right and together cover the square with no gap.
     */
    private final static byte DRAW_ORDER[] = {
            0, 1, 2, 3
    };

    /**
     * Builds all vertex data and the program up front so drawTexture only binds and draws.
     * useColorMap true selects the luma palette shader, and false copies texture colours
     * unchanged. A GL context must be current here because shader compilation and attribute lookup
     * are GL calls.
     */
    public OesTextureDrawer(boolean useColorMap) {

        // 4 bytes per float gives 8 × 4 = 32 bytes. The buffer is direct and in native byte order
        // because GL reads the raw memory behind a client-side attribute array.
        vertexBuffer = ByteBuffer
                .allocateDirect(4 * QUAD_VERTICES.length)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put leaves the position at the end of the data; resetting it to 0 makes GL start reading
        // at the first corner instead of past the last one.
        vertexBuffer.put(QUAD_VERTICES).position(0);

        textureBuffer = ByteBuffer
                .allocateDirect(TEXTURE_COORDS_NORMAL.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS_NORMAL).position(0);

        flippedTextureBuffer = ByteBuffer
                .allocateDirect(TEXTURE_COORDS_FLIPPED.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        flippedTextureBuffer.put(TEXTURE_COORDS_FLIPPED).position(0);

        // One byte per index, so the length needs no multiplier and byte order has no effect on
        // single bytes.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER).position(0);

        // Only these two fragment shaders are ever compiled here; the flag cannot be changed later
        // because program is set only in this constructor.
        if (useColorMap) {
            program = ShaderUtils.createProgram(VERTEX_SHADER, RGBA_COLORMAP_FRAGMENT_SHADER);
        } else {
            program = ShaderUtils.createProgram(VERTEX_SHADER, PASSTHROUGH_FRAGMENT_SHADER);
        }
        // These names must match the attribute declarations in VERTEX_SHADER, or the lookup yields
        // -1 and the attribute setup in drawTexture will not reach the shader.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }


    /**
     * Draws the texture named by textureId, which must be bound as GL_TEXTURE_EXTERNAL_OES, over
     * the whole current viewport. flip selects the mirrored coordinate set. On return the program
     * stays in use, the texture stays bound on unit 0 and face culling stays enabled.
     */
    public void drawTexture(int textureId, boolean flip) {
        GLES20.glUseProgram(program);
        // With GL's default back-face culling the counter-clockwise quad survives. If other code
        // changes glFrontFace or glCullFace, this draw could be discarded entirely.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        //当前pass绑定源
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The s_texture uniform is never assigned, so it keeps its default value 0 and samples
        // unit 0. This is why the texture is bound after activating GL_TEXTURE0.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // Points vPosition at the client-side corner buffer: 2 floats per corner, not normalized,
        // with an 8-byte stride.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureHandle);
        // Only the texture coordinates change with flip; the corner positions and the index order
        // stay the same for both cases.
        if (flip) {
            GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, 4 * 2, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, 4 * 2, textureBuffer);
        }

        // Draws four indices as one fan, which gives two triangles covering clip space from -1 to
        // 1 on both axes, i.e. the whole viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        //禁用顶点坐标/纹理坐标属性数组
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Turning both arrays off again keeps later draws with other programs from picking up
        // these enabled attribute slots, which still point at this drawer's buffers.
        GLES20.glDisableVertexAttribArray(textureHandle);
    }
}
