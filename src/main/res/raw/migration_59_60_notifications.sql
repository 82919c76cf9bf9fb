CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER, `message` TEXT, `created_date_time` INTEGER, PRIMARY KEY(`id`));
