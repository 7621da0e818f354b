/*
 * Shows two vertically split scroll panes, each holding an HTML label, and keeps their horizontal
 * scrolling in step through one shared scrollbar. initComponents builds the split pane with
 * neither pane showing its own horizontal bar. The constructor then moves the top pane's
 * horizontal bar to the frame's south edge and listens on it so each change is copied to the
 * bottom pane. Dragging inside either label scrolls it and feeds its visible x back into that
 * shared bar. main creates and shows the frame on the event dispatch thread.
 */
import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;

public class NewJFrame extends JFrame {

    public NewJFrame() {
        // Must run first: the fields used below stay null until initComponents assigns them.
        this.initComponents();
        // The top pane's horizontal bar is moved to the frame's bottom edge and drives both panes
        JScrollBar hscr1 = this.jScrollPane1.getHorizontalScrollBar();
        hscr1.addAdjustmentListener(new AdjustmentListener() {
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
                // The bottom bar's model clamps the copied value to its own range, so a wider top
                // label cannot push the bottom pane past its end.
                jScrollPane2.getHorizontalScrollBar().setValue(e.getValue());
                JScrollBar sb = (JScrollBar) e.getSource();
                // Hidden exactly when the extent covers the whole range: with min 0 and max 500,
                // an extent of 500 hides the bar, while 300 shows it.
                boolean needToShow = (sb.getMaximum() - sb.getMinimum()) != sb.getVisibleAmount();
                if (needToShow != sb.isVisible()) {
                    sb.setVisible(needToShow);
                    // Revalidating the parent re-lays out the frame so the south strip gains or
                    // gives back the bar's height.
                    sb.getParent().validate();
                }
            }
        });
        // Adding the bar here takes it out of the scroll pane, but it keeps the pane's model, so
        // it still scrolls the top viewport.
        this.getContentPane().add(hscr1, BorderLayout.SOUTH);
        MouseMotionListener l = new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                // A 1x1 rectangle at the pointer, in label coordinates, scrolls the view when a
                // drag goes past the viewport edge. The cast holds because this listener is only
                // added to the two labels.
                // Handing the label's visible x to the shared bar keeps the other pane and the
                // bar in line with the dragged one.
                Rectangle r = new Rectangle(e.getX(), e.getY(), 1, 1);
                ((JLabel) e.getSource()).scrollRectToVisible(r);
                hscr1.setValue(((JLabel) e.getSource()).getVisibleRect().x);
            }
        };
        this.jLabel1.addMouseMotionListener(l);
        this.jLabel2.addMouseMotionListener(l);
    }

    private void initComponents() {
        this.jSplitPane1 = new JSplitPane();
        this.jScrollPane1 = new JScrollPane();
        this.jLabel1 = new JLabel();
        this.jScrollPane2 = new JScrollPane();
        this.jLabel2 = new JLabel();
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // NEVER here because horizontal scrolling goes only through the shared bar at the frame's
        // bottom.
        this.jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        this.jLabel1.setFont(new Font("MS UI Gothic", Font.PLAIN, 24));
        this.jLabel1.setText("<html>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "</html>\n");
        // Autoscrolls makes Swing keep sending drag events while the pointer is held outside the
        // label, so the drag handler keeps scrolling.
        this.jLabel1.setAutoscrolls(true);
        this.jScrollPane1.setViewportView(this.jLabel1);
        this.jSplitPane1.setLeftComponent(this.jScrollPane1);
        this.jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        this.jLabel2.setFont(new Font("MS UI Gothic", Font.PLAIN, 24));
        this.jLabel2.setText("<html>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "12345678901234567890<br>\n" + "</html> ");
        this.jLabel2.setAutoscrolls(true);
        this.jScrollPane2.setViewportView(this.jLabel2);
        this.jSplitPane1.setRightComponent(this.jScrollPane2);
        this.getContentPane().add(this.jSplitPane1, BorderLayout.CENTER);
        this.pack();
    }
    // Variables declaration
    public JLabel jLabel1;
    public JLabel jLabel2;
    /**
     * Its horizontal scrollbar is the shared one the constructor moves to the frame's south edge.
     */
    public JScrollPane jScrollPane1;
    public JScrollPane jScrollPane2;
    public JSplitPane jSplitPane1;

    // End of variables declaration

    public static void main(String args[]) {

        // Swing components should be created and shown on the event dispatch thread, so
        // construction is queued there.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new NewJFrame().setVisible(true);
            }
        });
    }
}
