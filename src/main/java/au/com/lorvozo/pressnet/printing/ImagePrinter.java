/*
 * Wraps a chart that must also be Printable. It gives callers the chart's snapshot image, a
 * Printable view for print jobs, and GIF and PNG saving that reports any failure as false. It also
 * exposes the log-file source behind the chart's first data view.
 */
package au.com.lorvozo.pressnet.printing;

import au.com.lorvozo.pressnet.log.ChartableLogFile;

import java.awt.Image;
import java.awt.print.Printable;
import java.io.File;

import jclass.chart.Chartable;
import jclass.chart.JCChart;

public class ImagePrinter
{
private JCChart chart;

public ImagePrinter(JCChart chart)
{
    // The check lets getPrintableChart cast later without failing.
    if (chart instanceof Printable)
    {
        this.chart = chart;
    }
    else
        throw new java.lang.IllegalArgumentException("JCChart is does not implement Printable");
}

public Image getImage()
{
    return chart.snapshot();
}

public Printable getPrintableChart()
{
    return (Printable) chart;
}

public boolean saveChartAsGif(File file)
{
    try
    {
        chart.saveChartAsGif(file);
    }

    catch(Exception e)
    {
        return(false);
    }

    return(true);
}


public boolean saveChartAsPng(File file)
{
    try
    {
        chart.saveChartAsPng(file);
    }

    catch(Exception e)
    {
        return(false);
    }

    return(true);
}

public ChartableLogFile getDataSource()
{
	// Only data view 0 is read; any other source type gives null.
	Chartable c = chart.getDataView(0).getDataSource();
	if (c != null && c instanceof ChartableLogFile)
	{
		return (ChartableLogFile) c;
	}
	else
	{
		return null;
	}
}

}
