// Stand-in for the GUI builder's symantec.itools.awt.shape.HorizontalLine: a separator line
// drawn across the component's width, lowered (bevel style 0) or raised (any other style).
package symantec.itools.awt.shape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class HorizontalLine extends Component {
    private int bevelStyle;

    public void setBevelStyle(int style) throws PropertyVetoException {
        bevelStyle = style;
        repaint();
    }

    public Dimension getPreferredSize() {
        return new Dimension(10, 2);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        int y = (getHeight() - 2) / 2;
        g.setColor(bevelStyle == 0 ? Color.gray : Color.white);
        g.drawLine(0, y, getWidth() - 1, y);
        g.setColor(bevelStyle == 0 ? Color.white : Color.gray);
        g.drawLine(0, y + 1, getWidth() - 1, y + 1);
    }
}
