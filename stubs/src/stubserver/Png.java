package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** The stand-in server's pictures: a solid PNG of the asked size, its colour taken from the picture's name. */
class Png
{
  static byte[] solid(int width, int height, String name) throws IOException
  {
    width = Math.max(1, Math.min(width, 640));
    height = Math.max(1, Math.min(height, 640));
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    int rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
    for (int y = 0; y < height; y++)
      for (int x = 0; x < width; x++)
        image.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
