/*
 * Shows a grid of thumbnails for AppContent.gridImage and opens ImageZoomActivity at the tapped
 * position. Each row is an Object[] whose first element is the drawable id handed to the shared
 * AppContent.mImageWorker.
 */
package love.onglyman.pic2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView gridView = findViewById(R.id.gridview);
		// getView builds every cell itself, so the adapter's layout id of 0 is not used by it.
		gridView.setAdapter(new ArrayAdapter<Object[]>(this, 0, AppContent.gridImage) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// A recycled cell is reused when the grid supplies one; loadImage retags it, so an
				// older decode still pending for that cell is dropped.
				ImageView imageView = (ImageView) (convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.grid_image, parent, false));
				AppContent.mImageWorker.loadImage((Integer) getItem(position)[0], imageView);
				return imageView;
			}
		});
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The grid position is passed on as the viewer's row index.
		ImageZoomActivity.launcherActivity(this, position);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
}
