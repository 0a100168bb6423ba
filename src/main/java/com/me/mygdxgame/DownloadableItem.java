/*
 * Holds the data for one item that can be bought or downloaded. It records whether the item is
 * owned, downloaded or currently downloading, along with its type, display name, item ID, resource
 * location and SHA-1 string. It has no behaviour of its own; all of its state is read and written
 * through getters and setters.
 */
package com.me.mygdxgame;

public class DownloadableItem
{
    /**
     * These are the allowed values for type.
     */
    public static final int TYPE_BACKGROUND = 0, TYPE_MUSIC = 1, TYPE_WEAPON = 2;
    
    private boolean owned;
    private boolean downloaded;
    private String sha1;
    private int type;
    private String name;  // Display name
    private String gameItemID;
    private String fileLocation; // url of resource -- http://www.example.com/file.ext
    private boolean currentlyDownloading;
    
    /**
     * The default type of -1 matches none of the TYPE_ constants, and all the string fields start
     * empty.
     */
    public DownloadableItem()
    {
        this(false, false, "", -1, "", "", "");
    }
    
    public DownloadableItem(boolean owned, boolean downloaded, String sha1, int type,
            String name, String fileLocation, String gameItemID)
    {
        setOwned(owned);
        setDownloaded(downloaded);
        setSha1(sha1);
        setType(type);
        setName(name);
        setFileLocation(fileLocation);
        setGameItemID(gameItemID);
        // There is no constructor argument for this flag, so every new item starts out not
        // downloading.
        setCurrentlyDownloading(false);
    }

    public boolean isDownloaded()
    {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded)
    {
        this.downloaded = downloaded;
    }

    public String getSha1()
    {
        return sha1;
    }

    public void setSha1(String sha1)
    {
        this.sha1 = sha1;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getFileLocation()
    {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation)
    {
        this.fileLocation = fileLocation;
    }

    public boolean isOwned()
    {
        return owned;
    }

    public void setOwned(boolean owned)
    {
        this.owned = owned;
    }

    public String getGameItemID()
    {
        return gameItemID;
    }

    public void setGameItemID(String gameItemID)
    {
        this.gameItemID = gameItemID;
    }

    public boolean isCurrentlyDownloading()
    {
        return currentlyDownloading;
    }

    public void setCurrentlyDownloading(boolean currentlyDownloading)
    {
        this.currentlyDownloading = currentlyDownloading;
    }
    
}
