// Stand-in for com.google.android.gms.drive.Metadata (Drive Android API, play-services-drive,
// not served here): the details of one Drive file, as far as the app reads them.
package com.google.android.gms.drive;

import java.util.Date;

public abstract class Metadata {

    /** When the file was created. */
    public abstract Date getCreatedDate();

    /** Size of the file in bytes. */
    public abstract long getFileSize();
}
