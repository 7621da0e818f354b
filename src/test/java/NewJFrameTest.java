/*
 * Tests for NewJFrame, which shows two labels in separate scroll panes whose horizontal position
 * is driven together by the first pane's bar. Each test builds or finds a frame, sets its width,
 * acts through the bar or a mouse drag, checks both viewports, and disposes the frame. All work
 * runs inside EventQueue.invokeAndWait, so the Swing calls happen on the event thread and any
 * failed assertion reaches JUnit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import org.junit.Test;

public class NewJFrameTest {

    // Called on the event thread; a synchronous validate() lays the frame out at the new width.
    private static void resize(NewJFrame f, int width) {
        f.setSize(width, f.getHeight());
        f.validate();
    }

    /**
     * The viewport's view x is how far that pane is scrolled horizontally, so equal values mean
     * the panes are aligned.
     */
    private static int viewX(JScrollPane pane) {
        return pane.getViewport().getViewPosition().x;
    }

    @Test
    public void startShowsBothLabelsWholeWithTheBarHidden() throws Exception {
        NewJFrame.main(new String[0]);
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                NewJFrame f = null;
                // The loop keeps the last NewJFrame that is showing, i.e. the one main opened
                // rather than any hidden or disposed instance.
                for (Frame frame : Frame.getFrames()) {
                    if (frame instanceof NewJFrame && frame.isShowing()) {
                        f = (NewJFrame) frame;
                    }
                }
                assertNotNull(f);
                // A viewport at least as tall as the label's preferred height means the label is
                // not clipped vertically.
                assertTrue(f.jScrollPane1.getViewport().getHeight() >= f.jLabel1.getPreferredSize().height);
                assertTrue(f.jScrollPane2.getViewport().getHeight() >= f.jLabel2.getPreferredSize().height);
                assertFalse(f.jScrollPane1.getHorizontalScrollBar().isVisible());
                f.dispose();
            }
        });
    }

    @Test
    public void bottomBarScrollsBothPanes() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                NewJFrame f = new NewJFrame();
                resize(f, 200);
                // At width 200 the labels overflow, so a value of 50 is in range and both views
                // should shift to x = 50.
                f.jScrollPane1.getHorizontalScrollBar().setValue(50);
                assertEquals(50, viewX(f.jScrollPane1));
                assertEquals(50, viewX(f.jScrollPane2));
                f.dispose();
            }
        });
    }

    @Test
    public void barShowsWhenNarrowAndHidesWhenWide() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                NewJFrame f = new NewJFrame();
                JScrollBar bar = f.jScrollPane1.getHorizontalScrollBar();
                resize(f, 200);
                assertTrue(bar.isVisible());
                // The bar is checked as a direct child of the content pane, outside the first
                // scroll pane.
                assertSame(f.getContentPane(), bar.getParent());
                resize(f, 600);
                assertFalse(bar.isVisible());
                f.dispose();
            }
        });
    }

    @Test
    public void dragPastTheEdgeScrollsBothPanesAndTheBarInEitherLabel() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                // Two passes, one per label, each with a fresh frame so scroll state does not
                // carry over.
                for (int i = 0; i < 2; i++) {
                    NewJFrame f = new NewJFrame();
                    resize(f, 200);
                    JLabel label = i == 0 ? f.jLabel1 : f.jLabel2;
                    // A drag to x = 250 lies beyond the 200-pixel frame, past the label's visible
                    // edge; dispatchEvent delivers it synchronously.
                    label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_DRAGGED, 0,
                            InputEvent.BUTTON1_DOWN_MASK, 250, 10, 1, false));
                    // The label's visible x after the drag is the amount it scrolled, which must
                    // match both views and the bar.
                    int x = label.getVisibleRect().x;
                    assertTrue(x > 0);
                    assertEquals(x, viewX(f.jScrollPane1));
                    assertEquals(x, viewX(f.jScrollPane2));
                    assertEquals(x, f.jScrollPane1.getHorizontalScrollBar().getValue());
                    f.dispose();
                }
            }
        });
    }
}
